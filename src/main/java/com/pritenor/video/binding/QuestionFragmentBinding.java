/*
 * Typed view holder for the fragment_question layout, with six public final fields filled once by
 * a subclass constructor. Static factories inflate that layout or bind an existing view. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated ones, which call ViewDataBinding and cast the result to this type.
 */
package com.pritenor.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritenor.video.R;

public abstract class QuestionFragmentBinding
  extends ViewDataBinding
{
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final ConstraintLayout headerLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ConstraintLayout answerLayout;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView footerText;
  
  /**
   * Fields are assigned in parameter order, so a subclass must pass the views in exactly this
   * order. Swapping two views of the same type would still compile but fill the wrong fields.
   */
  protected QuestionFragmentBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout contentLayout, ConstraintLayout headerLayout, TextView titleText, ConstraintLayout answerLayout, TextView subtitleText, TextView footerText)
  {
    super(bindingComponent, root, localFieldCount);
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.answerLayout = answerLayout;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
  
  /**
   * Binds a view that was already inflated from fragment_question.
   */
  public static QuestionFragmentBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * parent may be null, and the root is added to it only when attachToParent is true.
   */
  @NonNull
  public static QuestionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static QuestionFragmentBinding bind(@NonNull View view, @Nullable Object component)
  {
    return (QuestionFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_question);
  }
  
  @Deprecated
  @NonNull
  public static QuestionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component)
  {
    return (QuestionFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_question, parent, attachToParent, component);
  }
  
  /**
   * Same as passing a null parent with attachToParent false, so the returned root is not yet in
   * any hierarchy.
   */
  @NonNull
  public static QuestionFragmentBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static QuestionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    return (QuestionFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_question, null, false, component);
  }
}
