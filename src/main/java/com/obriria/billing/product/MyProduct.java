package com.obriria.billing.product;

/**
 * A purchase the user holds in the store.
 */
public class MyProduct {

    private final String productId;
    private final String purchaseToken;
    private final String orderId;
    private final Boolean autoRenewing;
    private final boolean active;

    public MyProduct(String productId, String purchaseToken, String orderId, Boolean autoRenewing, boolean active) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.autoRenewing = autoRenewing;
        this.active = active;
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public Boolean getAutoRenewing() {
        return autoRenewing;
    }

    /**
     * True for a purchase the store reports as purchased (not pending).
     */
    public boolean isActive() {
        return active;
    }
}
