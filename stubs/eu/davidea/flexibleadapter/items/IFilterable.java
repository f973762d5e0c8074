// Stand-in for eu.davidea.flexibleadapter.items.IFilterable of the FlexibleAdapter library (served only
// as 5.1.0, whose classes need Java 21): an item that says whether it matches a filter constraint.
package eu.davidea.flexibleadapter.items;

import java.io.Serializable;

public interface IFilterable<F extends Serializable> {

    boolean filter(F constraint);
}
