/*
 * Binds a single-choice list row whose entire layout is one CheckedTextView. inflate builds it
 * from R.layout.alertdialog_singlechoice_material. bind reuses the root as the text field, so
 * rootView and text are the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class SingleChoiceItemBinding
  implements ViewBinding
{
  @NonNull
  public final CheckedTextView rootView;
  @NonNull
  public final CheckedTextView text;
  
  public SingleChoiceItemBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView text)
  {
    this.rootView = rootView;
    this.text = text;
  }
  
  @NonNull
  @Override
  public View getRoot()
  {
    return rootView;
  }
  
  @NonNull
  public CheckedTextView getRootCheckedText()
  {
    return this.rootView;
  }
  
  @NonNull
  public static SingleChoiceItemBinding bind(@NonNull View rootView)
  {
    // Only null is rejected; no child is looked up, since the root is the only view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast fails with a ClassCastException if the root is not a CheckedTextView.
    CheckedTextView text = (CheckedTextView) rootView;
    return new SingleChoiceItemBinding((CheckedTextView) rootView, text);
  }
  
  @NonNull
  public static SingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static SingleChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot)
  {
    // No attachment happens during inflation; the later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.alertdialog_singlechoice_material, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }
}
