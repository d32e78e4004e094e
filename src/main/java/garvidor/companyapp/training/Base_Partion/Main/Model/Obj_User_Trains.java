/*
 * Wraps a list of strings that stays null until setUserTrains stores one, and returns that same
 * reference without copying it.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import java.util.List;

public class Obj_User_Trains {

    private List<String> list;

    public List<String> getUserTrains() {
        return list;
    }

    public void setUserTrains(List<String> list) {
        this.list = list;
    }
}
