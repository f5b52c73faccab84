package bd.com.evaly.ebazar.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import bd.com.evaly.ebazar.AppTestBase;
import bd.com.evaly.ebazar.R;

public class MainActivityTest extends AppTestBase {

    @Test
    public void opensOnHomeWithTheFeedFromTheServer() {
        MainActivity activity = start(MainActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 4);
        assertEquals(R.id.homeFragment,
                Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        assertTrue(list.getAdapter().getItemCount() > 4);
    }
}
