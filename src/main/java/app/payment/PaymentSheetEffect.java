package app.payment;

public interface PaymentSheetEffect extends Todo {
}
