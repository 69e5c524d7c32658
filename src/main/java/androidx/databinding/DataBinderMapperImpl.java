package androidx.databinding;

/**
 * The mapper that the data-binding compiler generates in each app and that DataBindingUtil
 * creates: it joins the app's own mapper, which brings in its library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zenrevo.videoandtvcast.DataBinderMapperImpl());
  }
}
