/*
 * Receives the changed list together with an EventArgs that describes the change.
 */
package app.ads;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public abstract class ListChangeListener<T> {
    public  abstract  void  onChanged(@NonNull  ArrayList<T> sender,@NonNull  EventArgs<T>eventArgs);

}
