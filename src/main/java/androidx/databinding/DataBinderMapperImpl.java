package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it forwards to the app's own mapper, which in turn names the
 * library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Package-private: DataBindingUtil creates this mapper itself, not app code.
        addMapper(new bd.com.evaly.ebazar.DataBinderMapperImpl());
    }
}
