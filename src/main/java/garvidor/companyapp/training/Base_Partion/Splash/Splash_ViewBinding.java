/*
 * Finds the splash screen's views by id, stores them on the Splash instance and routes clicks on
 * two retry controls to clicktvAll_tryconnection. All lookups happen at once in the constructor.
 * unbind reverses this by nulling the fields and removing both listeners, and it may run only
 * once.
 */
package garvidor.companyapp.training.Base_Partion.Splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.training.R;

public class Splash_ViewBinding implements Unbinder {
  private Splash target;

  private View view_tvAll_tryconnection_splash;

  private View view_Button_tryconnection;

  @UiThread
  public Splash_ViewBinding(Splash target) {
    // Searches the window's decor view, so it must run after the content view is set; otherwise
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Splash_ViewBinding(final Splash target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name when the id is missing or the view
    // has a different type.
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    // Asked for as a plain View, so no type check applies to clPicture.
    target.clPicture = Utils.findRequiredView(source, R.id.clPicture, "field 'clPicture'");
    target.video_player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'video_player'", VideoView.class);
    target.clmain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clmain'", LinearLayout.class);
    target.ic_splash = Utils.findRequiredViewAsType(source, R.id.iv_ic_splash, "field 'ic_splash'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection_splash, "method 'clicktvAll_tryconnection'");
    view_tvAll_tryconnection_splash = view;
    // Both retry controls reach the same method. The debouncing listener drops taps that arrive
    // before the main thread next runs, so a quick double tap calls it once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.Button_tryconnection, "method 'clicktvAll_tryconnection'");
    view_Button_tryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Splash target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_version = null;
    target.rlRetry = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.pb_submit = null;
    target.clPicture = null;
    target.video_player = null;
    target.clmain = null;
    target.ic_splash = null;

    // The anonymous listeners hold the Splash instance, so removing them keeps these views from
    // retaining it.
    view_tvAll_tryconnection_splash.setOnClickListener(null);
    view_tvAll_tryconnection_splash = null;
    view_Button_tryconnection.setOnClickListener(null);
    view_Button_tryconnection = null;
  }
}
