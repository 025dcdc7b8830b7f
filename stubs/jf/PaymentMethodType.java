// Join: jf.PaymentMethodType is stripe-android's PaymentMethod.Type (not served), in its declared order.
package jf;

public enum PaymentMethodType {
    Link, Card, CardPresent, Fpx, Ideal, SepaDebit, AuBecsDebit, BacsDebit, Sofort, Upi, P24, Bancontact, Giropay, Eps, Oxxo,
    Alipay, GrabPay, PayPal, AfterpayClearpay, Netbanking, Blik, WeChatPay, Klarna, Affirm, RevolutPay, Sunbit, Billie, Satispay,
    AmazonPay, USBankAccount, CashAppPay, Boleto, Konbini, Swish, Twint, Mobilepay, Zip
}
