package com.lantalio.atom.gongyu.model.param;

/** The order of the fill form; the invoice section fills these fields. */
public class GongyuOrderCreateParam {
    public String needInvoice;
    public String invoiceTitle;
    public String receiverName;
    public String receiverPhone;
    public String receiverProvinceName;
    public String receiverCityName;
    public String receiverDomainName;
    public String receiverStreetAddress;
    public String receiverZipCode;
}
