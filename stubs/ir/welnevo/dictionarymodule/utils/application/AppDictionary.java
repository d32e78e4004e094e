// Stand-in for the dictionary module's application object (ir.welnevo.dictionarymodule, not
// served by any registry). Its caller, Adapter_Btn_Main, calls only init(Context) before opening
// the module. Initialising the module registers what the module resolves through Koin: the
// GlideTools that FragmentFullscreenImage injects.
package ir.welnevo.dictionarymodule.utils.application;

import android.content.Context;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

import java.util.Collections;

import ir.welnevo.dictionarymodule.utils.tools.GlideTools;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class AppDictionary {

    /**
     * Makes the module's GlideTools resolvable through Koin: starts Koin with it when Koin is not
     * running, or adds it to the running Koin when it is not declared there yet.
     */
    public void init(Context context) {
        KClass<GlideTools> type = JvmClassMappingKt.getKotlinClass(GlideTools.class);
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin != null && koin.getOrNull(type, null, null) != null) {
            return;
        }
        Module module = new Module(false, false);
        BeanDefinition<?> glideTools = Definitions.INSTANCE.createSingle(type, null,
                (scope, parameters) -> new GlideTools(), new Options(false, false, false),
                Collections.emptyList(), module.getRootScope());
        ModuleKt.addDefinition(module.getDefinitions(), glideTools);
        if (koin == null) {
            GlobalContextExtKt.startKoin(GlobalContext.INSTANCE, KoinApplication.init().modules(module));
        } else {
            GlobalContextExtKt.loadKoinModules(module);
        }
    }
}
