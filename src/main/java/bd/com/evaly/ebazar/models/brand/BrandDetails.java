package bd.com.evaly.ebazar.models.brand;

/**
 * Public details of a brand. Only the API declarations name it, and no screen reads its fields.
 */
public class BrandDetails {
}
