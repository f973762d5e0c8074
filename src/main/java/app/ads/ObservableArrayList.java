/*
 * An ArrayList that reports each structural change to registered ListChangeListeners through a
 * CallbackRegistry. Each overridden mutator performs the ArrayList operation first, then builds an
 * EventArgs with a ChangeType, a new-position and an old-position slot, and the old and new item
 * lists. Listener methods recreate the registry when it is null, because the field is transient
 * and is not restored by deserialization.
 */
package app.ads;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.function.Predicate;

public class ObservableArrayList<T> extends ArrayList<T> {
    /**
     * Transient, so after deserialization it is null until addListener recreates it. Every notify
     * path checks for null.
     */
    public  transient  CallbackRegistry<T> changeDispatcher = new CallbackRegistry<>();
    public  ObservableArrayList(){super();}
    public  ObservableArrayList(int initialCapacity) {super(initialCapacity);}
    public  ObservableArrayList(Collection<? extends T> c){super(c);}


    public void addListener(ListChangeListener<T> listChangedListener){
        if(changeDispatcher == null){
            changeDispatcher = new CallbackRegistry<>();
        }
        changeDispatcher.addCallback(listChangedListener);
    }

    public void removeListener(ListChangeListener<T> listChangedListener){
        if(changeDispatcher != null){
            changeDispatcher.removeCallback(listChangedListener);
        }

    }


    @Override
    public boolean add(T item) {
        super.add(item);
        if(changeDispatcher != null){
            // A single append always lands at size()-1 after the insert.
            changeDispatcher.notifyCallbacks(this,new EventArgs<>(ChangeType.ADD,size()-1,-1,null,Collections.singletonList(item)));
        }
        return  true;
    }

    @Override
    public void add(int index, T item) {
        super.add(index,item);
        if(changeDispatcher!=null){
            changeDispatcher.notifyCallbacks(this, new EventArgs<>(ChangeType.ADD,index,-1,null, Collections.singletonList(item)));
        }
    }


    @Override
    public boolean addAll(@NonNull Collection<? extends T> c) {
        // Captured before the insert, because afterwards size() already includes the new items.
        final  int targetPosition = size();
        boolean success = super.addAll(c);
        // An empty collection makes addAll return false, so no event is sent.
        if(success){
            if(changeDispatcher!=null){
                changeDispatcher.notifyCallbacks(this,
                        new EventArgs<>(ChangeType.ADD, targetPosition, -1, null, new LinkedList<>(c)));
            }
        }
        return  success;
    }
    @Override
    public boolean addAll(int index, @NonNull Collection<? extends T> c) {
        boolean success = super.addAll(index,c);
        if(success){
            if(changeDispatcher!=null){
                changeDispatcher.notifyCallbacks(this,
                        new EventArgs<>(ChangeType.ADD, index, -1, null, new LinkedList<>(c)));
            }
        }
        return   success;
    }

    @Override
    public T remove(int index) {
        T  removedItem = super.remove(index);
        if(changeDispatcher != null){
            // Removals put the former index in the old-position slot and leave the new-position
            // slot at -1.
            changeDispatcher.notifyCallbacks(this,new EventArgs<>(ChangeType.REMOVE,-1,index, Collections.singletonList(removedItem),null));
        }
        return   removedItem;
    }

    @Override
    public boolean remove(Object object) {
        int index = indexOf(object);
        if(index >= 0){
            // Delegates to remove(int), so exactly one notification is sent, from there.
            remove(index);
            return  true;
        }
        return  false;
    }

    public void move(int target, int destination){
        // Swaps the two elements. Example: [a,b,c] with move(0,2) becomes [c,b,a]. The event lists
        // destination, then target.
        super.set(target,super.set(destination, super.get(target)));
        if(changeDispatcher != null){
            changeDispatcher.notifyCallbacks(this, new EventArgs<>(ChangeType.MOVE,destination,target));
        }

    }

    @Override
    public void clear() {
        final int size = size();
        super.clear();
        // Clearing an already empty list sends no event.
        if(size != 0){
            if(changeDispatcher!=null){
                changeDispatcher.notifyCallbacks(
                        this, new EventArgs<>(ChangeType.RESET, -1 ,-1)
                );
            }
        }
    }

    @Override
    public boolean removeAll(@NonNull Collection<?> c) {
        boolean success = super.removeAll(c);
        // Notifies even when success is false, and reports the argument collection c as the
        // removed items.
        if(changeDispatcher!=null){
            changeDispatcher.notifyCallbacks(this,
                    new EventArgs<>(ChangeType.REMOVE, -1, -1, new LinkedList(c), null));
        }

        return success;
    }
    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public boolean removeIf(@NonNull Predicate<? super T> filter) {
        boolean success = super.removeIf(filter);
        // Sends only the change type, with no positions or items, and notifies whether or not
        // anything matched.
        if(changeDispatcher!=null){
            changeDispatcher.notifyCallbacks(this,
                    new EventArgs<>(ChangeType.REMOVE, -1, -1));
        }
        return success;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        // The subList is a view, so it is copied before removal, while the old elements can still
        // be read.
        final List<T> oldList = new ArrayList<>(subList(fromIndex, toIndex));
        super.removeRange(fromIndex, toIndex);
        if(changeDispatcher!=null){
            changeDispatcher.notifyCallbacks(this,
                    new EventArgs<>(ChangeType.REMOVE, fromIndex, -1, oldList, null));
        }

    }

    @Override
    public T set(int index, T element) {
        T setReturn = super.set(index,element);
        if(changeDispatcher!=null){
            // A replacement uses index for both positions and carries the old and new element.
            changeDispatcher.notifyCallbacks(this,
                    new EventArgs<>(ChangeType.REPLACE, index, index,
                            Collections.singletonList(setReturn),
                            Collections.singletonList(element)));

        }
        return setReturn;
    }


}
