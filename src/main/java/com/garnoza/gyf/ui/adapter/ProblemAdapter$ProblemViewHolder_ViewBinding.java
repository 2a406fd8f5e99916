/*
 * Binds a ProblemAdapter.ProblemViewHolder to its row by looking up the number and title text
 * views. unbind drops both references and fails if called twice.
 */
package com.garnoza.gyf.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnoza.gyf.R;

public class ProblemAdapter$ProblemViewHolder_ViewBinding implements Unbinder {
  private ProblemAdapter.ProblemViewHolder target;

  @UiThread
  public ProblemAdapter$ProblemViewHolder_ViewBinding(ProblemAdapter.ProblemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the inflated layout or names a view that is
    // not a TextView.
    target.tvProblemId = Utils.findRequiredViewAsType(source, R.id.tv_problem_id, "field 'tvProblemId'", TextView.class);
    target.tvProblemTitle = Utils.findRequiredViewAsType(source, R.id.tv_problem_title, "field 'tvProblemTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemAdapter.ProblemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProblemId = null;
    target.tvProblemTitle = null;
  }
}
