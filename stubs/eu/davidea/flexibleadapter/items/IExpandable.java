// Stand-in for eu.davidea.flexibleadapter.items.IExpandable of the FlexibleAdapter library (served only
// as 5.1.0, whose classes need Java 21): an item with sub items, which the adapter lists right after it
// while it is expanded. Only the members this app's section headers override.
package eu.davidea.flexibleadapter.items;

import java.util.List;

import eu.davidea.viewholders.ExpandableViewHolder;

public interface IExpandable<VH extends ExpandableViewHolder, S extends IFlexible> extends IFlexible<VH> {

    boolean isExpanded();

    void setExpanded(boolean expanded);

    /** 0 for a top-level parent. */
    int getExpansionLevel();

    List<S> getSubItems();
}
