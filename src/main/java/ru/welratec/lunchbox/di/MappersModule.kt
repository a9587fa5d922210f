/*
 * Registers the app's data mappers in one Kodein module, binding each mapper interface to a
 * concrete class, so callers ask the container for the interface rather than building the class
 * themselves. Every binding uses a provider, so each retrieval builds a fresh mapper and holds no
 * shared state between callers. Mappers whose constructors take arguments get them through
 * instance(), which the container resolves by the parameter's declared type when the mapper is
 * requested, not when the module is built. No binding here depends on the order of the others.
 */
package ru.welratec.lunchbox.di

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider

import ru.welratec.lunchbox.data.mappers.AchievementDetailedModelMapperImp
import ru.welratec.lunchbox.data.mappers.AchievementModelMapper
import ru.welratec.lunchbox.data.mappers.CardCryptoPaymentModelMapper
import ru.welratec.lunchbox.data.mappers.CardTokenPaymentModelMapper
import ru.welratec.lunchbox.data.mappers.CatalogCategoryModelMapper
import ru.welratec.lunchbox.data.mappers.CategoryModelMapperImp
import ru.welratec.lunchbox.data.mappers.CodeVerifyModelMapper
import ru.welratec.lunchbox.data.mappers.ComboModelMapperImp
import ru.welratec.lunchbox.data.mappers.CompositionModelMapperImp
import ru.welratec.lunchbox.data.mappers.OrderModelMapper
import ru.welratec.lunchbox.data.mappers.OrderRatingModelMapper
import ru.welratec.lunchbox.data.mappers.OrderStatusModelMapper
import ru.welratec.lunchbox.data.mappers.ProductDetailMapperImp
import ru.welratec.lunchbox.data.mappers.ProductItemModelMapper
import ru.welratec.lunchbox.data.mappers.ProductModelMapperImp
import ru.welratec.lunchbox.data.mappers.ProductUpdatedModelMapperImp
import ru.welratec.lunchbox.data.mappers.ProfileCardItemModelMapper
import ru.welratec.lunchbox.data.mappers.ProfileModelMapper
import ru.welratec.lunchbox.data.mappers.PromoActionModelMapper
import ru.welratec.lunchbox.data.mappers.RelativeModelMapperImp
import ru.welratec.lunchbox.data.mappers.RestarauntModelMapper
import ru.welratec.lunchbox.data.mappers.ReviewOptionModelMapperImp
import ru.welratec.lunchbox.data.mappers.StickerModelMapperImp
import ru.welratec.lunchbox.data.mappers.UserPromoModelMapperImp
import ru.welratec.lunchbox.data.mappers.interfaces.AchievementDetailedModelMapper
import ru.welratec.lunchbox.data.mappers.interfaces.BasketProductItemModelMapper
import ru.welratec.lunchbox.data.mappers.interfaces.CategoryModelMapper
import ru.welratec.lunchbox.data.mappers.interfaces.ComboModelMapper
import ru.welratec.lunchbox.data.mappers.interfaces.CompositionModelMapper
import ru.welratec.lunchbox.data.mappers.interfaces.ICardCryptoPaymentMapper
import ru.welratec.lunchbox.data.mappers.interfaces.ICardTokenPaymentMapper
import ru.welratec.lunchbox.data.mappers.interfaces.ICatalogCategoryMapper
import ru.welratec.lunchbox.data.mappers.interfaces.ICodeVerifyMapper
import ru.welratec.lunchbox.data.mappers.interfaces.IAchievementMapper
import ru.welratec.lunchbox.data.mappers.interfaces.IBasketProductItemMapper
import ru.welratec.lunchbox.data.mappers.interfaces.IOrderModelMapper
import ru.welratec.lunchbox.data.mappers.interfaces.IOrderRatingModelMapper
import ru.welratec.lunchbox.data.mappers.interfaces.IOrderStatusModelMapper
import ru.welratec.lunchbox.data.mappers.interfaces.IProductItemMapper
import ru.welratec.lunchbox.data.mappers.interfaces.IProfileCardMapper
import ru.welratec.lunchbox.data.mappers.interfaces.IProfileMapper
import ru.welratec.lunchbox.data.mappers.interfaces.IPromoActionItemMapper
import ru.welratec.lunchbox.data.mappers.interfaces.IRestaurantMapper
import ru.welratec.lunchbox.data.mappers.interfaces.ProductDetailMapper
import ru.welratec.lunchbox.data.mappers.interfaces.ProductModelMapper
import ru.welratec.lunchbox.data.mappers.interfaces.ProductUpdatedModelMapper
import ru.welratec.lunchbox.data.mappers.interfaces.RelativeModelMapper
import ru.welratec.lunchbox.data.mappers.interfaces.ReviewOptionModelMapper
import ru.welratec.lunchbox.data.mappers.interfaces.StickerModelMapper
import ru.welratec.lunchbox.data.mappers.interfaces.UserPromoModelMapper

/**
 * Gives back a new Module value on each call, and nothing is resolved until a Kodein container
 * that imports it retrieves a binding. Each interface is bound once, because Kodein rejects a
 * second binding of the same type in one container unless overriding is explicitly allowed.
 */
fun mappersDiModule() = Kodein.Module("mappersDiModule") {
    // A provider runs its block on every retrieval, so two lookups of IRestaurantMapper give two
    // separate objects; switching to singleton would make one instance shared across all callers.
    bind<IRestaurantMapper>() with provider {
        RestarauntModelMapper()
    }
    bind<IProfileMapper>() with provider {
        // instance() infers its type from the ProfileModelMapper constructor parameter, so
        // changing that parameter's type changes which binding is looked up. If no binding exists
        // for it, the lookup fails at runtime when IProfileMapper is requested, not at compile
        // time.
        ProfileModelMapper(instance())
    }
    bind<ICatalogCategoryMapper>() with provider {
        CatalogCategoryModelMapper()
    }
    bind<IProductItemMapper>() with provider {
        ProductItemModelMapper()
    }
    bind<IPromoActionItemMapper>() with provider {
        PromoActionModelMapper()
    }
    bind<IBasketProductItemMapper>() with provider {
        BasketProductItemModelMapper()
    }
    bind<IProfileCardMapper>() with provider {
        ProfileCardItemModelMapper()
    }
    bind<IAchievementMapper>() with provider {
        AchievementModelMapper()
    }
    bind<ICardCryptoPaymentMapper>() with provider {
        CardCryptoPaymentModelMapper()
    }
    bind<ICardTokenPaymentMapper>() with provider {
        CardTokenPaymentModelMapper()
    }
    bind<ProductUpdatedModelMapper>() with provider {
        ProductUpdatedModelMapperImp()
    }
    bind<IOrderModelMapper>() with provider {
        // The dependency is fetched again on every retrieval of IOrderModelMapper, because the
        // enclosing provider block runs anew each time.
        OrderModelMapper(instance())
    }
    bind<IOrderStatusModelMapper>() with provider {
        OrderStatusModelMapper()
    }
    bind<IOrderRatingModelMapper>() with provider {
        OrderRatingModelMapper()
    }
    bind<ProductModelMapper>() with provider {
        ProductModelMapperImp()
    }
    bind<CategoryModelMapper>() with provider {
        // Like the other instance() calls, this resolves through the container by the
        // CategoryModelMapperImp constructor's parameter type.
        CategoryModelMapperImp(instance())
    }
    bind<StickerModelMapper>() with provider {
        StickerModelMapperImp()
    }
    bind<UserPromoModelMapper>() with provider {
        UserPromoModelMapperImp()
    }
    bind<AchievementDetailedModelMapper>() with provider {
        AchievementDetailedModelMapperImp()
    }
    bind<ReviewOptionModelMapper>() with provider {
        ReviewOptionModelMapperImp()
    }
    bind<CompositionModelMapper>() with provider {
        CompositionModelMapperImp()
    }
    bind<ComboModelMapper>() with provider {
        ComboModelMapperImp()
    }
    bind<RelativeModelMapper>() with provider {
        RelativeModelMapperImp()
    }
    bind<ProductDetailMapper>() with provider {
        // The three instance() calls are resolved one by one, each by the type of the constructor
        // parameter in its position. If two of those parameters share a type, they receive
        // separately built objects under their provider bindings.
        ProductDetailMapperImp(
            instance(),
            instance(),
            instance()
        )
    }
    // This follows the same pattern as the other bindings: CodeVerifyModelMapper gets its single
    // constructor argument from the container, and any missing binding surfaces only when
    // ICodeVerifyMapper is retrieved.
    bind<ICodeVerifyMapper>() with provider {
        CodeVerifyModelMapper(instance())
    }
}
