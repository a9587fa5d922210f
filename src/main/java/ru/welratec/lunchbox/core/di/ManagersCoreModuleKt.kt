/*
 * Registers six manager singletons in a Kodein module. The camera, gallery and location managers
 * get the same shared permissions and activity-result instances through instance(), so any state
 * those two keep is seen by all three. Each singleton is built when first retrieved, so the order
 * of declarations here does not matter.
 */
package ru.welratec.lunchbox.core.di

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import ru.welratec.lunchbox.core.managers.ActivityResultManager
import ru.welratec.lunchbox.core.managers.AppFileManager
import ru.welratec.lunchbox.core.managers.CameraManager
import ru.welratec.lunchbox.core.managers.GalleryManager
import ru.welratec.lunchbox.core.managers.LocationManager
import ru.welratec.lunchbox.core.managers.PermissionsManager

fun managersCoreDiModule() = Kodein.Module(name = "managersCoreDiModule") {
    // The context argument is resolved from a binding that must exist in whatever container
    // imports this module.
    bind<PermissionsManager>() with singleton {
        PermissionsManager(context = instance())
    }

    bind<ActivityResultManager>() with singleton {
        ActivityResultManager()
    }

    bind<AppFileManager>() with singleton {
        AppFileManager(context = instance())
    }

    // Also reuses the file manager singleton bound above.
    bind<CameraManager>() with singleton {
        CameraManager(
            context = instance(),
            activityResultManager = instance(),
            permissionsManager = instance(),
            appFileManager = instance()
        )
    }

    bind<GalleryManager>() with singleton {
        GalleryManager(
            permissionsManager = instance(),
            activityResultManager = instance()
        )
    }

    bind<LocationManager>() with singleton {
        LocationManager(
            context = instance(),
            permissionsManager = instance(),
            activityResultManager = instance()
        )
    }
}
