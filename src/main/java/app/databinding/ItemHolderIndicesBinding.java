package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.widget.UnderlineTextView;

/**
 * View binding for the root layout {@code layout_item_holder_indices.xml}.
 * <p>
 * This binding class provides a reference to the root view ({@link RelativeLayout}) and the
 * views inside it.
 */
public final class ItemHolderIndicesBinding implements ViewBinding {

	@NonNull
	public final RelativeLayout root;

	@NonNull
	public final UnderlineTextView btnMore;

	@NonNull
	public final ImageView ivIcon;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final RelativeLayout rlHoldBg;

	@NonNull
	public final TextView tvTitle;

	// ====================================================================================
	// Constructor
	// ====================================================================================

	public ItemHolderIndicesBinding(@NonNull RelativeLayout rootView,
			@NonNull UnderlineTextView btnMore, @NonNull ImageView ivIcon,
			@NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlHoldBg,
			@NonNull TextView tvTitle) {
		this.root = rootView;
		this.btnMore = btnMore;
		this.ivIcon = ivIcon;
		this.recyclerView = recyclerView;
		this.rlHoldBg = rlHoldBg;
		this.tvTitle = tvTitle;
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
	 * @return The root view of this binding as a specific {@link RelativeLayout} type.
	 */
	@NonNull
	public RelativeLayout getRootLayout() {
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
	public static ItemHolderIndicesBinding inflate(@NonNull LayoutInflater inflater) {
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
	public static ItemHolderIndicesBinding inflateAttached(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with attachToParent false returns the RelativeLayout itself rather than the
		// parent, which bind expects. Attaching is done separately below.
		View root = inflater.inflate(R.layout.layout_item_holder_indices, parent, false);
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
	public static ItemHolderIndicesBinding bind(@NonNull View rootView) {
		int id;
		// Each lookup sets id first, so the first absent view is the one reported, in the order
		// btn_more, iv_icon, recycler_view, tv_title.
		missingId:
		{
			id = R.id.btn_more;
			UnderlineTextView btnMore = ViewBindings.findChildViewById(rootView, id);
			if (btnMore != null) {
				id = R.id.iv_icon;
				ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
				if (ivIcon != null) {
					id = R.id.recycler_view;
					RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
					if (recyclerView != null) {
						// rlHoldBg is the root itself, not a child, so it needs no lookup, and
						// root and rlHoldBg always hold the same object. A root that is not a
						// RelativeLayout throws ClassCastException here.
						RelativeLayout rlHoldBg = (RelativeLayout) rootView;
						id = R.id.tv_title;
						TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
						if (tvTitle != null) {
							return new ItemHolderIndicesBinding(((RelativeLayout) rootView), btnMore,
									ivIcon, recyclerView, rlHoldBg, tvTitle);
						}
					}
				}
			}
		}
		// The message carries the full resource name, for example "Missing required view with ID:
		// <package>:id/btn_more".
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

}
