/*
 * Entry-point mapper that registers the app module's mapper in its constructor; the merged parent
 * answers binding lookups through it.
 */
package androidx.databinding;

/**
 * DataBindingUtil's static initialiser does `new androidx.databinding.DataBinderMapperImpl()`: the data-binding
 * compiler writes this class into every app. Without it DataBindingUtil fails with NoClassDefFoundError.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.basic.dimoclub.DataBinderMapperImpl());
    }
}
