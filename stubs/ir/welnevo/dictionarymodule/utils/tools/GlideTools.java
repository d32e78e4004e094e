// Stand-in for the dictionary module's image loader (ir.welnevo.dictionarymodule, not served by
// any registry). Its caller, FragmentFullscreenImage, gets it through Koin (registered by
// AppDictionary.init) and calls only displayImageOriginal; the work is handed on to Glide.
package ir.welnevo.dictionarymodule.utils.tools;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

public class GlideTools {

    /** Loads the image at the given address into the view at its original size. */
    public void displayImageOriginal(ImageView imageView, String url) {
        Glide.with(imageView)
                .load(url)
                .override(Target.SIZE_ORIGINAL)
                .into(imageView);
    }
}
