package bd.com.evaly.ebazar.models.hero.register;

/**
 * Request body of the delivery-hero registration. Only the API declarations name it, and no screen
 * reads its fields.
 */
public class HeroRegisterBody {
}
