// Stand-in for eu.davidea.flexibleadapter.items.ISectionable of the FlexibleAdapter library (served only
// as 5.1.0, whose classes need Java 21): an item that belongs to a section. This app's only user
// (app/ui/adapter/HourlySectionItem) names just the view holder type and calls no member.
package eu.davidea.flexibleadapter.items;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The library interface also takes a header type and declares getHeader and setHeader; this stub
 * has neither.
 */
public interface ISectionable<VH extends RecyclerView.ViewHolder> extends IFlexible<VH> {
}
