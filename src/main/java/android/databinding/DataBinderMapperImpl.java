package android.databinding;

/**
 * The app-level mapper that DataBindingUtil creates: it merges the mappers of the app's modules
 * whose layouts are built.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lordarix.mmuikit.DataBinderMapperImpl());
        addMapper(new com.lordarix.mmgallery.DataBinderMapperImpl());
        addMapper(new com.lordarix.mmandroid.DataBinderMapperImpl());
    }
}
