/*
 * Plain fields filled from the config. billing_type doubles as the Play product id, and only "pro"
 * is bought once.
 */
package engine.app.server.v2;

/** One premium plan of the plan screens, from the config file. */
public class Billing {
    public String billing_type;
    public String product_price;
    public String product_offer_text;
    public String product_offer_sub_text;
    public String product_offer_src;
    public String button_sub_text;
    public String iap_product_trial_des;
    public boolean product_offer_status;
}
