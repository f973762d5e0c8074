// Stand-in for eu.davidea.flexibleadapter.items.IHeader of the FlexibleAdapter library (served only as
// 5.1.0, whose classes need Java 21): marks an item as a header. The adapter lists header items only
// while its header options are enabled (FlexibleAdapter.getHeaderOptions()).
package eu.davidea.flexibleadapter.items;

import eu.davidea.viewholders.FlexibleViewHolder;

public interface IHeader<VH extends FlexibleViewHolder> extends IFlexible<VH> {
}
