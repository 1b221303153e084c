package androidx.databinding;

/**
 * What the data-binding compiler generates into the app, and DataBindingUtil creates: the mapper from layouts to
 * bindings. It chains the app's mapper, which brings in every module's mapper (its collectDependencies). The app's
 * mapper is named, not created here, as the generated class does: MergedDataBinderMapper loads it on first use.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.project.obexclientbase");
    }
}
