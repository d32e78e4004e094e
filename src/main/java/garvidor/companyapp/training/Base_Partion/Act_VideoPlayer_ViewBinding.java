/*
 * Connects an Act_VideoPlayer to the views of its layout. The constructor looks up each required
 * view by id, casts it and stores it in the activity's field, then hooks two activity methods to
 * clicks through debouncing listeners that drop repeat taps until the current one is handled. A
 * view that is missing or of the wrong type fails at bind time with the field name in the message,
 * not later with a null. unbind undoes all of this and may run only once per binding; a second
 * call throws.
 */
package garvidor.companyapp.training.Base_Partion;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import garvidor.companyapp.training.R;

public class Act_VideoPlayer_ViewBinding implements Unbinder {
  private Act_VideoPlayer target;

  /**
   * Kept so unbind can still remove the click listener after it has cleared the activity's
   * tv_favfile field.
   */
  private View view_tv_favfile;

  /**
   * screen_rotate has no field on the activity, so this reference is the only one unbind can use
   * to detach its listener.
   */
  private View view_screen_rotate;

  @UiThread
  public Act_VideoPlayer_ViewBinding(Act_VideoPlayer target) {
    // With no root given, every lookup searches the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_VideoPlayer_ViewBinding(final Act_VideoPlayer target, View source) {
    this.target = target;

    View view;
    target.rlSizeWaterMark = Utils.findRequiredViewAsType(source, R.id.rlSizeWaterMark, "field 'rlSizeWaterMark'", RelativeLayout.class);
    target.rl_favfile = Utils.findRequiredViewAsType(source, R.id.rl_favfile, "field 'rl_favfile'", RelativeLayout.class);
    target.tvWait = Utils.findRequiredViewAsType(source, R.id.tvWait, "field 'tvWait'", TextView.class);
    target.videoplay = Utils.findRequiredViewAsType(source, R.id.exo_player_view, "field 'videoplay'", SimpleExoPlayerView.class);
    // This one view both fills a field and carries a click handler, so it is looked up once, cast,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_favfile, "field 'tv_favfile' and method 'tv_favfile'");
    target.tv_favfile = Utils.castView(view, R.id.tv_favfile, "field 'tv_favfile'", TextView.class);
    view_tv_favfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_favfile();
      }
    });
    target.ivImageIndicator = Utils.findRequiredViewAsType(source, R.id.ivImageIndicator, "field 'ivImageIndicator'", ImageView.class);
    target.tvTextIndicator = Utils.findRequiredViewAsType(source, R.id.tvTextIndicator, "field 'tvTextIndicator'", TextView.class);
    // Stored as a plain View with no cast, so llIndicator accepts a view of any type.
    target.llIndicator = Utils.findRequiredView(source, R.id.llIndicator, "field 'llIndicator'");
    target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.screen_rotate, "method 'screen_rotate'");
    view_screen_rotate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screen_rotate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_VideoPlayer target = this.target;
    // target is cleared before the fields, so a second unbind finds null here and throws instead
    // of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSizeWaterMark = null;
    target.rl_favfile = null;
    target.tvWait = null;
    target.videoplay = null;
    target.tv_favfile = null;
    target.ivImageIndicator = null;
    target.tvTextIndicator = null;
    target.llIndicator = null;
    target.pb_loading = null;

    // Removing the listeners stops the views from holding handlers that point back at the
    // activity.
    view_tv_favfile.setOnClickListener(null);
    view_tv_favfile = null;
    view_screen_rotate.setOnClickListener(null);
    view_screen_rotate = null;
  }
}
