package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanex.lab.radar.weather.forecast.apps.R;

/**
 * View binding for the root layout {@code layout_fragment_overlay.xml}.
 * <p>
 * This binding class provides a reference to the root view ({@link ConstraintLayout}) and the
 * {@link FrameLayout} container inside it.
 */
public final class FragmentOverlayBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final FrameLayout flContainer;

	// ====================================================================================
	// Constructor
	// ====================================================================================

	public FragmentOverlayBinding(@NonNull ConstraintLayout rootView,
			@NonNull FrameLayout flContainer) {
		this.root = rootView;
		this.flContainer = flContainer;
	}

	// ====================================================================================
	// Public Methods
	// ====================================================================================

	/**
	 * @return The root view of this binding.
	 */
	@Override
	@NonNull
	public View getRoot() {
		return root;
	}

	/**
	 * @return The root view of this binding as a specific {@link ConstraintLayout} type.
	 */
	@NonNull
	public ConstraintLayout getRootLayout() {
		return root;
	}

	// ====================================================================================
	// Inflation Methods
	// ====================================================================================

	/**
	 * Inflate a new View hierarchy associated with this binding.
	 *
	 * @param inflater The LayoutInflater used to inflate the View hierarchy.
	 * @return The binding for the inflated hierarchy.
	 */
	@NonNull
	public static FragmentOverlayBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateAttached(inflater, null, false);
	}

	/**
	 * Inflate a new View hierarchy associated with this binding, and optionally attach it to
	 * the given container.
	 *
	 * @param inflater The LayoutInflater used to inflate the View hierarchy.
	 * @param parent The parent view to attach to; can be null if attachToParent is false.
	 * @param attachToParent If true, attach the newly inflated view to the parent.
	 * @return The binding for the inflated hierarchy.
	 */
	@NonNull
	public static FragmentOverlayBinding inflateAttached(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with attachToParent false returns the ConstraintLayout itself rather than the
		// parent, which bind expects. Attaching is done separately below.
		View root = inflater.inflate(R.layout.layout_fragment_overlay, parent, false);
		if (attachToParent) {
			// A null parent with attachToParent true throws NullPointerException here.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Bind the actual views within the layout to their corresponding fields (if any).
	 *
	 * @param rootView The root view of the inflated layout.
	 * @return The reference holding container to the views.
	 */
	@NonNull
	public static FragmentOverlayBinding bind(@NonNull View rootView) {
		int id;
		// id is set before the lookup, so if fl_container is absent, falling out of this block
		// reports that id.
		missingId:
		{
			id = R.id.fl_container;
			// The search covers only the views below rootView, not the root itself.
			FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
			if (flContainer != null) {
				// The root must be a ConstraintLayout, or the cast throws ClassCastException.
				return new FragmentOverlayBinding(((ConstraintLayout) rootView), flContainer);
			}
		}
		// The message carries the full resource name, for example "Missing required view with ID:
		// <package>:id/fl_container".
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

}
