/*
 * Data binding's root mapper, merging in one package-level mapper added at construction.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ru.welratec.lunchbox.DataBinderMapperImpl());
  }
}
