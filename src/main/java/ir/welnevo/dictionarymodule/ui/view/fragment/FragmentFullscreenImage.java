/*
 * A dialog fragment that shows one image full size and closes on its close icon or on the Back
 * key. The image address must be set through setImage before the view is created, because
 * onViewCreated loads it at once with the injected GlideTools. Setup runs in a fixed order: make
 * the root view focusable and register this as its key listener, look up the views, then wire the
 * clicks and load the image.
 */
package ir.welnevo.dictionarymodule.ui.view.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garvidor.barexamlibrary.ui.view.fragment.FragmentClickDispatcher;
import com.garvidor.barexamlibrary.ui.view.fragment.SliderTickRunnable;

import ir.welnevo.dictionarymodule.R;
import ir.welnevo.dictionarymodule.utils.tools.GlideTools;

import org.koin.java.KoinJavaComponent;

public class FragmentFullscreenImage extends DialogFragment implements View.OnKeyListener {
    private final GlideTools glideTools = KoinJavaComponent.inject(GlideTools.class).getValue();
    private String image;
    private ImageView imageView;
    private View fullscreen_content;
    private View imageViewClose;

    /**
     * This is the static entry reached through FragmentClickDispatcher code 1, and it dismisses
     * the given instance.
     */
    public static void handleCloseClick(FragmentFullscreenImage f, View view) { f.initDismiss(); }
    public static void handleContentClick(View v) {}

    private void initAction() {
        initOnClick();
        initSetImage();
    }

    private void initDismiss() {
        dismiss();
    }

    private void initOnClick() {
        // The content area gets the shared listener held by SliderTickRunnable. The close icon
        // goes through FragmentClickDispatcher with code 1, which ends in initDismiss.
        fullscreen_content.setOnClickListener(SliderTickRunnable.CLICK_LISTENER);
        imageViewClose.setOnClickListener(new FragmentClickDispatcher(this, 1));
    }

    private void initOnDismiss(View view) {
        // The root view must be focusable and hold focus to receive key events, otherwise onKey
        // never sees the Back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(this);
    }

    private void initSetImage() {
        glideTools.displayImageOriginal(imageView, image);
    }

    private void initView(View view) {
        imageView = view.findViewById(R.id.image);
        fullscreen_content = view.findViewById(R.id.fullscreen_content);
        imageViewClose = view.findViewById(R.id.imageViewClose);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_full_screen_image, container, false);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acting only on ACTION_UP dismisses once per Back press. Returning true consumes the
        // event, while other keys return false and pass on.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            initDismiss();
            return true;
        }
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Exceptions are caught and dropped, and a step that throws skips those after it. For
        // example, if initView throws, no click listeners are set and no image loads.
        try {
            initOnDismiss(view);
            // This must run before initAction, because initOnClick and initSetImage use the fields
            // it fills.
            initView(view);
            initAction();
        } catch (Exception ignored) {
        }
    }

    public void setImage(String image) {
        this.image = image;
    }
}
