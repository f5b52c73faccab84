/*
 * Finds the fragment_posts views by id once, hands them to the base class, and then works as a
 * binding with nothing to bind. The static table gives each id a slot in the array that
 * mapBindings fills by walking the view tree. The private constructor casts each slot to its view
 * type. One dirty flag, read and written under a lock on the instance, records whether a rebind is
 * due. invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package bd.com.evaly.ebazar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.evaly.ebazar.R;

public class FragmentPostsBindingImpl extends FragmentPostsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the views with ids follow in layout order.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.search_clear, 3);
        sViewsWithIds.put(R.id.location, 4);
        sViewsWithIds.put(R.id.location_text, 5);
        sViewsWithIds.put(R.id.category, 6);
        sViewsWithIds.put(R.id.category_text, 7);
        sViewsWithIds.put(R.id.filter, 8);
        sViewsWithIds.put(R.id.filter_text, 9);
        sViewsWithIds.put(R.id.swipe_refresh, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPostsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 12: the root takes slot 0 and the eleven ids take slots 1 to 11. The
        // size must be larger than the biggest slot in sViewsWithIds, or mapping would index past
        // the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentPostsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Slots are read in the parent's
        // parameter order, not slot order. For example, bindings[6] is category and bindings[7] is
        // its label, while bindings[11], the list, comes eighth.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[11]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (SwipeRefreshLayout) bindings[10]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker from the root's tag. setRootTag then records this binding on
        // the root, so the binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first scheduled pass runs executeBindings and clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        boolean variableSet = true;
        // Returns true for any id, so callers setting an unknown variable get no failure signal.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound; this only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set, so the binding counts as pending from construction. This initializer
     * runs before the constructor body, whose invalidateAll then replaces the value with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
