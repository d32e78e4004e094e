// Stand-in for the quiz module's application object (com.garvidor.barexamlibrary, not served by
// any registry). Its callers (Adapter_Btn_Main.setData, Adapter_Category.setQuiz) only hold it;
// no member of it is called.
package com.garvidor.barexamlibrary.utils.application;

public class AppQuiz {
}
