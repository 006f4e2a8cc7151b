package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it joins the app's mapper (and, through it, its
 * dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obnorel.instatracker.DataBinderMapperImpl());
  }
}
