/*
 * Bundles a title, an icon given either as a Drawable or as an image path, an Intent and a
 * forceLogin flag, with public fields that callers may change after construction. The three
 * constructors each set a different subset, so fields a constructor does not set keep their
 * defaults.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class Obj_Btn {
    public String title;
    public Drawable icon;
    public Intent intent;
    public Boolean forceLogin;
    public Boolean soon=false;
    public String imagePath;
    public int bgcolor=0;
    public boolean hasBadge=false;

    public Obj_Btn(String title, Drawable icon, Intent intent, Boolean forcelogin) {
        this.title = title;
        this.icon = icon;
        this.intent = intent;
        forceLogin = forcelogin;
    }
    public Obj_Btn(String title, Drawable icon, Intent intent, Boolean forcelogin,int color) {
        this.title = title;
        this.icon = icon;
        this.intent = intent;
        forceLogin = forcelogin;
        this.bgcolor=color;
    }
    /**
     * This constructor leaves icon null and bgcolor at 0, so an object built this way carries only
     * imagePath as its image.
     */
    public Obj_Btn(String title, String imagePath, Intent intent, Boolean forcelogin) {
        this.title = title;
        this.intent = intent;
        forceLogin = forcelogin;
        this.imagePath = imagePath;
    }
}
