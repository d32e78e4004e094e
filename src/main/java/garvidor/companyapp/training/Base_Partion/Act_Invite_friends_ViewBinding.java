/*
 * Binds Act_Invite_friends to its layout. The constructor looks up each required view in the given
 * root and puts tvShareCode into the activity. It attaches debouncing click listeners that call
 * Back, tvSubmit, ivShare and ivCopy. The clickable views are kept so unbind can remove their
 * listeners and drop every reference. unbind works once; a second call throws.
 */
package garvidor.companyapp.training.Base_Partion;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Act_Invite_friends_ViewBinding implements Unbinder {
  private Act_Invite_friends target;

  private View ivBack;

  private View tvSubmit;

  private View ivShare;

  private View ivCopy;

  @UiThread
  public Act_Invite_friends_ViewBinding(Act_Invite_friends target) {
    // Uses the window's decor view as the root, so setContentView must run first, as it does in
    // the activity's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Invite_friends_ViewBinding(final Act_Invite_friends target, View source) {
    this.target = target;

    View view;
    // Fails with the given description in its message if the id is absent from the layout.
    target.tvShareCode = Utils.findRequiredViewAsType(source, R.id.tvShareCode, "field 'tvShareCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    ivBack = view;
    // Debouncing ignores rapid repeat clicks, so one tap cannot start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'tvSubmit'");
    tvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'ivShare'");
    ivShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCopy, "method 'ivCopy'");
    ivCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivCopy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Invite_friends target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind hit the check above and throw.
    this.target = null;

    target.tvShareCode = null;

    // Removing listeners means the views no longer hold references back to the activity.
    ivBack.setOnClickListener(null);
    ivBack = null;
    tvSubmit.setOnClickListener(null);
    tvSubmit = null;
    ivShare.setOnClickListener(null);
    ivShare = null;
    ivCopy.setOnClickListener(null);
    ivCopy = null;
  }
}
