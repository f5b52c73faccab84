/*
 * Builds PostsViewModel instances with the fragment's starting query map, which the view model
 * takes through its constructor.
 */
package bd.com.evaly.ebazar.ui.posts;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

public class PostsViewModelFactory extends ViewModelProvider.NewInstanceFactory{

    private HashMap<String, String> data;

    public PostsViewModelFactory(HashMap<String, String> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Any other requested class is rejected with an IllegalArgumentException.
        if (modelClass.isAssignableFrom(PostsViewModel.class)) {
            return (T) new PostsViewModel(data);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
