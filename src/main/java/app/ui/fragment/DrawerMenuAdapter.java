/*
 * Drives a drawer list of rows in this order: a manage-locations header, one row per saved city,
 * an expand/collapse toggle when there are more than four cities, and a footer. The footer reuses
 * the root of the binding passed in. setLocations wraps each location model in a WrapCityBean and
 * refreshes the whole list, and city rows sit one position after their list index because of the
 * header. Clicks go to the manage and city listeners, which are read when the click happens, and
 * the toggle flips the expanded flag and rebinds everything.
 */
package app.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DrawerSetItemBinding;
import app.databinding.LocationMenuItemBinding;
import app.text.ListFormatter;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.LocationPanelUiModel;
import com.cydanex.lab.radar.weather.forecast.apps.ui.model.WrapCityBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DrawerMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Display copy of locations as wrappers; null when setLocations got null, which the count
     * methods treat as zero cities.
     */
    @Nullable
    public List<WrapCityBean> cities = (List) EmptyList.INSTANCE;
    /**
     * Only matters when isCollapsible is true; when collapsed, four cities are shown.
     */
    public boolean expanded;
    @NotNull
    public final DrawerSetItemBinding binding;
    /**
     * Left at zero, so the header type is 0 and distinct from the other three types.
     */
    public int viewTypeHeader;
    public final int viewTypeCity = 1;
    public final int viewTypeToggle = 2;
    public final int viewTypeFooter = 3;
    @Nullable
    public List<LocationPanelUiModel> locations = (List) EmptyList.INSTANCE;
    /**
     * Shown in parentheses after the my-location text on the current-location city row; null or
     * empty shows the text alone.
     */
    @Nullable
    public String currentLocationLabel;
    @Nullable
    public Function0<Unit> manageClickListener;
    @Nullable
    public Function1<? super WrapCityBean, Unit> cityClickListener;

    //构造方法
    public DrawerMenuAdapter(@NotNull DrawerSetItemBinding drawerSetItemBinding) {
        Intrinsics.checkNotNullParameter(drawerSetItemBinding, "bindingDrawerSetItem");
        this.binding = drawerSetItemBinding;
    }

    /**
     * Static, with the adapter passed in, so a bind lambda can call it. The listener field is read
     * at click time, so a listener set after binding still fires.
     */
    public static final void onManageClick(DrawerMenuAdapter drawerMenuAdapter, View view) {
        Intrinsics.checkNotNullParameter(drawerMenuAdapter, "this$0");
        Function0<Unit> function0 = drawerMenuAdapter.manageClickListener;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Subtracts one because position 0 is the header, so position 1 maps to cities[0]. The null
     * check fails when cities is null.
     */
    @NotNull
    public final WrapCityBean getCityAt(int position) {
        List<WrapCityBean> cities = this.cities;
        WrapCityBean item;
        if (cities != null) {
            item = cities.get(position - 1);
        } else {
            item = null;
        }
        Intrinsics.checkNotNull(item);
        return item;
    }

    @Nullable
    public final Function1<WrapCityBean, Unit> getCityClickListener() {
        return (Function1<WrapCityBean, Unit>) cityClickListener;
    }

    /**
     * The item is the one captured when the row was last bound.
     */
    public static final void onCityClick(DrawerMenuAdapter drawerMenuAdapter, WrapCityBean wrapCityBean, View view) {
        Intrinsics.checkNotNullParameter(drawerMenuAdapter, "this$0");
        Intrinsics.checkNotNullParameter(wrapCityBean, "$item");
        Function1<? super WrapCityBean, Unit> function1 = drawerMenuAdapter.cityClickListener;
        if (function1 != null) {
            function1.invoke(wrapCityBean);
        }
    }

    public static final void onToggleExpand(DrawerMenuAdapter drawerMenuAdapter, View view) {
        Intrinsics.checkNotNullParameter(drawerMenuAdapter, "this$0");
        // A full refresh is needed because the item count changes by the number of hidden cities,
        // not by a fixed amount.
        drawerMenuAdapter.expanded = !drawerMenuAdapter.expanded;
        drawerMenuAdapter.notifyDataSetChanged();
    }

    public final void setCurrentLocationLabel(@Nullable String label) {
        currentLocationLabel = label;
        notifyDataSetChanged();
    }

    public final void setLocations(@Nullable List<LocationPanelUiModel> cities) {
        List<WrapCityBean> wrapped;
        // locations keeps the caller's list as given, while cities holds new wrapper objects in
        // the same order.
        this.locations = cities;
        if (cities != null) {
            List<LocationPanelUiModel> list = cities;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Object obj : list) {
                arrayList.add(new WrapCityBean(((LocationPanelUiModel)obj)));
            }
            wrapped = CollectionsKt.toMutableList((Collection) arrayList);
        } else {
            wrapped = null;
        }
        this.cities = wrapped;
        notifyDataSetChanged();
    }

    public final void setManageClickListener(@Nullable Function0<Unit> function0) {
        this.manageClickListener = function0;
    }

    public final void setCityClickListener(@Nullable Function1<? super WrapCityBean, Unit> function1) {
        this.cityClickListener = function1;
    }

    @Override
    public int getItemCount() {
        // Example: with 6 cities, collapsed gives 7 rows (header, 4 cities, toggle, footer) and
        // expanded gives 9 (header, 6 cities, toggle, footer). With 3 cities there is no toggle
        // and the count is 5.
        int listSize = 0;
        if (isCollapsible()) {
            if (this.expanded) {

                if (cities != null) {
                    listSize = cities.size();
                }
                return listSize + 3;
            }
            // Header, four cities, toggle and footer; valid because collapsible implies at least
            // five cities.
            return 7;
        }

        List<WrapCityBean> list = cities;
        if (list != null) {
            listSize = list.size();
        }
        return listSize + 2;
    }

    @Override
    public int getItemViewType(int i) {
        // Checks run in the order header, footer, toggle, so with no cities position 1 is the
        // footer. The toggle is second to last only when collapsible, and every other position is
        // a city.
        return i == 0 ? this.viewTypeHeader : i == getItemCount() - 1 ? this.viewTypeFooter : (isCollapsible() && i == getItemCount() - 2) ? this.viewTypeToggle : this.viewTypeCity;
    }


    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        int itemViewType = getItemViewType(position);
        if (itemViewType == this.viewTypeHeader) {
            MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) holder;
            menuItemViewHolder.getBinding().imgLeftIcon.setImageResource(R.mipmap.ic_drawer_color_manager_city);
            menuItemViewHolder.getBinding().tvTxt.setText(R.string.str_pp_manage_location);
            ImageView imageView = menuItemViewHolder.getBinding().imgRightIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "bindingMenuItem.imgRightIcon");
            // 8 is View.GONE and 0 is View.VISIBLE; the header is the only row type that shows its
            // divider.
            imageView.setVisibility(8);
            menuItemViewHolder.itemView.setOnClickListener(view -> onManageClick(this, view));
            View divider = menuItemViewHolder.getBinding().divider;
            Intrinsics.checkNotNullExpressionValue(divider, "bindingMenuItem.divider");
            divider.setVisibility(0);
        } else if (itemViewType == this.viewTypeCity) {
            MenuItemViewHolder menuItemViewHolder2 = (MenuItemViewHolder) holder;
            WrapCityBean cityAt = getCityAt(position);
            if (cityAt.isCurrentLocaltion()) {
                menuItemViewHolder2.getBinding().imgLeftIcon.setImageResource(R.mipmap.ic_drawer_home_city2);
                TextView textView = menuItemViewHolder2.getBinding().tvTxt;
                String str = currentLocationLabel;
                // With a non-empty label, the text is built from the my-location string, " (", the
                // label and ')' through ListFormatter.appendWithSuffix; otherwise the plain string
                // is used.
                textView.setText((str == null || str.length() == 0) ? menuItemViewHolder2.itemView.getContext().getString(R.string.str_p_my_location) : ListFormatter.appendWithSuffix(new StringBuilder().append(menuItemViewHolder2.itemView.getContext().getString(R.string.str_p_my_location)).append(" ("), currentLocationLabel, ')'));
            } else {
                menuItemViewHolder2.getBinding().imgLeftIcon.setImageResource(R.mipmap.ic_drawer_color_city);
                menuItemViewHolder2.getBinding().tvTxt.setText(cityAt.getCityName());
            }
            View divider2 = menuItemViewHolder2.getBinding().divider;
            Intrinsics.checkNotNullExpressionValue(divider2, "bindingMenuItem.divider");
            divider2.setVisibility(8);
            ImageView imageView2 = menuItemViewHolder2.getBinding().imgRightIcon;
            Intrinsics.checkNotNullExpressionValue(imageView2, "bindingMenuItem.imgRightIcon");
            imageView2.setVisibility(8);
            menuItemViewHolder2.itemView.setOnClickListener(view -> onCityClick(this, cityAt, view));
        } else if (itemViewType == this.viewTypeToggle) {
            MenuItemViewHolder menuItemViewHolder3 = (MenuItemViewHolder) holder;
            View divider3 = menuItemViewHolder3.getBinding().divider;
            Intrinsics.checkNotNullExpressionValue(divider3, "bindingMenuItem.divider");
            divider3.setVisibility(8);
            menuItemViewHolder3.getBinding().imgLeftIcon.setImageResource(R.mipmap.ic_drawer_more);
            menuItemViewHolder3.getBinding().imgRightIcon.setImageResource(R.mipmap.ic_drawer_down);
            if (this.expanded) {
                menuItemViewHolder3.getBinding().tvTxt.setText(R.string.string_s_collapse);
                // Rotation is set in both branches because the same holder is rebound after each
                // toggle and must not keep the previous angle.
                menuItemViewHolder3.getBinding().imgRightIcon.setRotation(180.0f);
            } else {
                TextView textView2 = menuItemViewHolder3.getBinding().tvTxt;
                Context context = menuItemViewHolder3.itemView.getContext();
                Object[] objArr = new Object[1];
                List<WrapCityBean> list = cities;
                Intrinsics.checkNotNull(list);
                // Number of hidden cities, e.g. 6 cities gives 2. It is positive because this row
                // exists only when there are more than four.
                objArr[0] = Integer.valueOf(list.size() - 4);
                textView2.setText(context.getString(R.string.str_sole_show_more_format, objArr));
                menuItemViewHolder3.getBinding().imgRightIcon.setRotation(0.0f);
            }
            menuItemViewHolder3.itemView.setOnClickListener(view -> onToggleExpand(this, view));
        }
    }


    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LocationMenuItemBinding inflate = LocationMenuItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay…          false\n        )");
        // Every type except the footer shares the same menu item layout, and the bind step decides
        // its look.
        if (i != this.viewTypeFooter) {
            return new MenuItemViewHolder(inflate);
        }
        // The footer is the root of the constructor's binding rather than a fresh inflation, and
        // onBindViewHolder leaves it untouched.
        LinearLayout linearLayout = this.binding.getRoot();
        return new FooterViewHolder(linearLayout);
    }

    @Nullable
    public final String getCurrentLocationLabel() {
        return currentLocationLabel;
    }

    @Nullable
    public final List<LocationPanelUiModel> getLocations() {
        return locations;
    }

    @Nullable
    public final Function0<Unit> getManageClickListener() {
        return manageClickListener;
    }


    public final boolean isCollapsible() {
        List<WrapCityBean> list = cities;
        // More than four cities turns on the toggle row and the collapsed limit of four visible
        // cities.
        return (list != null ? list.size() : 0) > 4;
    }


    /**
     * Holder for header, city and toggle rows; it exposes the inflated binding so bind code can
     * reach its views.
     */
    public static final class MenuItemViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final LocationMenuItemBinding binding;

        public MenuItemViewHolder(@NotNull LocationMenuItemBinding locationMenuItemBinding) {
            super(locationMenuItemBinding.rootView);
            Intrinsics.checkNotNullParameter(locationMenuItemBinding, "bindingMenuItem");
            this.binding = locationMenuItemBinding;
        }

        @NotNull
        public final LocationMenuItemBinding getBinding() {
            return this.binding;
        }
    }
}
