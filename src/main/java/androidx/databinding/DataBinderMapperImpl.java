package androidx.databinding;

/**
 * What the data-binding compiler generates into the app, and DataBindingUtil creates: the mapper from layouts to
 * bindings. It chains the app's mapper, which brings in every module's mapper (its collectDependencies). The app's
 * mapper is named, not created here, so that this class stands without the modules' bindings: MergedDataBinderMapper
 * loads it on first use. Until the app's mapper joins the build, the modules whose layouts are in are named here
 * too; once it joins, they are the same mappers again, which MergedDataBinderMapper keeps once.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.project.obexclientbase");
        addMapper("com.project.device_module");
        addMapper("com.project.login");
        addMapper("com.project.remindmodule");
        addMapper("com.project.chatmodule");
        addMapper("com.project.u3dmodule");
        addMapper("com.project.figure");
        addMapper("com.project.o2omodule");
        addMapper("com.project.mine");
        addMapper("com.project.soundcustomlib");
    }
}
