/*
 * Concrete binding for the main layout. Its root is the DrawerLayout, so slot 0 fills the
 * drawerLayout field directly and no separate root field is kept. It maps four views with ids,
 * casts them into the inherited fields, and keeps one dirty-flag word that invalidateAll sets and
 * executeBindings clears.
 */
package bd.com.evaly.ebazar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import bd.com.evaly.ebazar.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two navigation views sit in slots 3 and 4, so the constructor passes slot 4 as
     * navViewLogged and slot 3 as navViewNonLogged.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the views with ids follow in layout order.
        sViewsWithIds.put(R.id.bottom_navigation, 1);
        sViewsWithIds.put(R.id.fab_create, 2);
        sViewsWithIds.put(R.id.nav_view_non_logged, 3);
        sViewsWithIds.put(R.id.nav_view_logged, 4);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root drawer plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must be a DrawerLayout; if the layout's root type changes, this cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (BottomNavigationView) bindings[1]
            , (DrawerLayout) bindings[0]
            , (FloatingActionButton) bindings[2]
            , (NavigationView) bindings[4]
            , (NavigationView) bindings[3]
        );
        // Clears the tag that mapBindings read from the root drawer, then setRootTag stores this
        // binding on the root.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 so that the first binding pass is scheduled.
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
            // Nonzero until executeBindings has run.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
     * Fully set at first; the constructor's invalidateAll sets it to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
