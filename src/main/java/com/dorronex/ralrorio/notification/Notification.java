package com.dorronex.ralrorio.notification;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Notification extends GeneratedMessageLite<Notification, Notification.NotificationBuilder> implements MessageLiteOrBuilder {
   public static final int CURRENCYCODEISO4217_FIELD_NUMBER = 3;
   public static final int CUSTOMERDATAREQ_FIELD_NUMBER = 6;
   private static final Notification DEFAULT_INSTANCE;
   public static final int ORDERID_FIELD_NUMBER = 5;
   private static volatile Parser<Notification> PARSER;
   public static final int PROCESSID_FIELD_NUMBER = 1;
   public static final int STATUS_FIELD_NUMBER = 4;
   public static final int TOTALAMOUNT_FIELD_NUMBER = 2;
   private int bitField0_;
   private String currencyCodeIso4217_;
   private Notification.CustomerDataReq customerDataReq_;
   private String orderId_;
   private String processId_;
   private int status_;
   private float totalAmount_;

   static {
      Notification instance = new Notification();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(Notification.class, instance);
   }

   private Notification() {
      this.processId_ = "";
      this.currencyCodeIso4217_ = "";
      this.orderId_ = "";
   }

   // Gives the builder the default instance to start from.
   static Notification defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void clearCurrencyCodeIso4217() {
      this.bitField0_ &= -3;
      this.currencyCodeIso4217_ = getDefaultInstance().getCurrencyCodeIso4217();
   }

   private void clearCustomerDataReq() {
      this.customerDataReq_ = null;
      this.bitField0_ &= -5;
   }

   private void clearOrderId() {
      this.orderId_ = getDefaultInstance().getOrderId();
   }

   private void clearProcessId() {
      this.processId_ = getDefaultInstance().getProcessId();
   }

   private void clearStatus() {
      this.status_ = 0;
   }

   private void clearTotalAmount() {
      this.bitField0_ &= -2;
      this.totalAmount_ = 0.0F;
   }

   public static Notification getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeCustomerDataReq(Notification.CustomerDataReq request) {
      request.getClass();
      Notification.CustomerDataReq current = this.customerDataReq_;
      boolean hasCurrent;
      if (current != null && current != Notification.CustomerDataReq.getDefaultInstance()) {
         hasCurrent = true;
      } else {
         hasCurrent = false;
      }

      if (hasCurrent) {
         request = (Notification.CustomerDataReq)((Notification.CustomerDataReq.CustomerDataReqBuilder)Notification.CustomerDataReq.newBuilder(this.customerDataReq_).mergeFrom(request)).buildPartial();
      }

      this.customerDataReq_ = request;
      this.bitField0_ |= 4;
   }

   public static Notification.NotificationBuilder newBuilder() {
      return (Notification.NotificationBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Notification.NotificationBuilder newBuilder(Notification notification) {
      return (Notification.NotificationBuilder)DEFAULT_INSTANCE.createBuilder(notification);
   }

   public static Notification parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static Notification parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static Notification parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Notification parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static Notification parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Notification parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public static Notification parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static Notification parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static Notification parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Notification parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static Notification parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static Notification parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static Parser<Notification> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setCurrencyCodeIso4217(String currencyCode) {
      currencyCode.getClass();
      this.bitField0_ |= 2;
      this.currencyCodeIso4217_ = currencyCode;
   }

   private void setCurrencyCodeIso4217Bytes(ByteString bytes) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.currencyCodeIso4217_ = bytes.toStringUtf8();
      this.bitField0_ |= 2;
   }

   private void setCustomerDataReq(Notification.CustomerDataReq request) {
      request.getClass();
      this.customerDataReq_ = request;
      this.bitField0_ |= 4;
   }

   private void setOrderId(String orderId) {
      orderId.getClass();
      this.orderId_ = orderId;
   }

   private void setOrderIdBytes(ByteString bytes) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.orderId_ = bytes.toStringUtf8();
   }

   private void setProcessId(String processId) {
      processId.getClass();
      this.processId_ = processId;
   }

   private void setProcessIdBytes(ByteString bytes) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
      this.processId_ = bytes.toStringUtf8();
   }

   private void setStatus(Notification.Status status) {
      this.status_ = status.getNumber();
   }

   private void setStatusValue(int value) {
      this.status_ = value;
   }

   private void setTotalAmount(float amount) {
      this.bitField0_ |= 1;
      this.totalAmount_ = amount;
   }

   // Answers the lite runtime's requests for instances, builders, parser and field layout.
   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new Notification();
      case NEW_BUILDER:
         return new Notification.NotificationBuilder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "processId_", "totalAmount_", "currencyCodeIso4217_", "status_", "orderId_", "customerDataReq_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u1001\u0000\u0003\u1208\u0001\u0004\f\u0005\u0208\u0006\u1009\u0002", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser current = PARSER;
         Parser parser = current;
         if (current == null) {
            synchronized(Notification.class) {
               current = PARSER;
               parser = current;
               if (current == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public String getCurrencyCodeIso4217() {
      return this.currencyCodeIso4217_;
   }

   public ByteString getCurrencyCodeIso4217Bytes() {
      return ByteString.copyFromUtf8(this.currencyCodeIso4217_);
   }

   public Notification.CustomerDataReq getCustomerDataReq() {
      Notification.CustomerDataReq current = this.customerDataReq_;
      Notification.CustomerDataReq result = current;
      if (current == null) {
         result = Notification.CustomerDataReq.getDefaultInstance();
      }

      return result;
   }

   public String getOrderId() {
      return this.orderId_;
   }

   public ByteString getOrderIdBytes() {
      return ByteString.copyFromUtf8(this.orderId_);
   }

   public String getProcessId() {
      return this.processId_;
   }

   public ByteString getProcessIdBytes() {
      return ByteString.copyFromUtf8(this.processId_);
   }

   public Notification.Status getStatus() {
      Notification.Status found = Notification.Status.forNumber(this.status_);
      Notification.Status result = found;
      if (found == null) {
         result = Notification.Status.UNRECOGNIZED;
      }

      return result;
   }

   public int getStatusValue() {
      return this.status_;
   }

   public float getTotalAmount() {
      return this.totalAmount_;
   }

   public boolean hasCurrencyCodeIso4217() {
      boolean present;
      if ((this.bitField0_ & 2) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasCustomerDataReq() {
      boolean present;
      if ((this.bitField0_ & 4) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public boolean hasTotalAmount() {
      boolean present;
      if ((this.bitField0_ & 1) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public static final class CustomerDataReq extends GeneratedMessageLite<Notification.CustomerDataReq, Notification.CustomerDataReq.CustomerDataReqBuilder> implements MessageLiteOrBuilder {
      private static final Notification.CustomerDataReq DEFAULT_INSTANCE;
      public static final int ODOMETER_FIELD_NUMBER = 1;
      private static volatile Parser<Notification.CustomerDataReq> PARSER;
      public static final int VEHICLEREF_FIELD_NUMBER = 2;
      private boolean odometer_;
      private boolean vehicleRef_;

      static {
         Notification.CustomerDataReq instance = new Notification.CustomerDataReq();
         DEFAULT_INSTANCE = instance;
         GeneratedMessageLite.registerDefaultInstance(Notification.CustomerDataReq.class, instance);
      }

      private CustomerDataReq() {
      }

      // Gives the builder the default instance to start from.
      static Notification.CustomerDataReq defaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private void clearOdometer() {
         this.odometer_ = false;
      }

      private void clearVehicleRef() {
         this.vehicleRef_ = false;
      }

      public static Notification.CustomerDataReq getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Notification.CustomerDataReq.CustomerDataReqBuilder newBuilder() {
         return (Notification.CustomerDataReq.CustomerDataReqBuilder)DEFAULT_INSTANCE.createBuilder();
      }

      public static Notification.CustomerDataReq.CustomerDataReqBuilder newBuilder(Notification.CustomerDataReq request) {
         return (Notification.CustomerDataReq.CustomerDataReqBuilder)DEFAULT_INSTANCE.createBuilder(request);
      }

      public static Notification.CustomerDataReq parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
      }

      public static Notification.CustomerDataReq parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
      }

      public static Notification.CustomerDataReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Notification.CustomerDataReq parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
      }

      public static Notification.CustomerDataReq parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Notification.CustomerDataReq parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
      }

      public static Notification.CustomerDataReq parseFrom(InputStream stream) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
      }

      public static Notification.CustomerDataReq parseFrom(InputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
      }

      public static Notification.CustomerDataReq parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
      }

      public static Notification.CustomerDataReq parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
      }

      public static Notification.CustomerDataReq parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
      }

      public static Notification.CustomerDataReq parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
      }

      public static Parser<Notification.CustomerDataReq> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      private void setOdometer(boolean odometer) {
         this.odometer_ = odometer;
      }

      private void setVehicleRef(boolean vehicleRef) {
         this.vehicleRef_ = vehicleRef;
      }

      // Answers the lite runtime's requests for instances, builders, parser and field layout.
      @Override
      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new Notification.CustomerDataReq();
         case NEW_BUILDER:
            return new Notification.CustomerDataReq.CustomerDataReqBuilder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"odometer_", "vehicleRef_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0007", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser current = PARSER;
            Parser parser = current;
            if (current == null) {
               synchronized(Notification.CustomerDataReq.class) {
                  current = PARSER;
                  parser = current;
                  if (current == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
         }
      }

      public boolean getOdometer() {
         return this.odometer_;
      }

      public boolean getVehicleRef() {
         return this.vehicleRef_;
      }

      public static final class CustomerDataReqBuilder extends GeneratedMessageLite.Builder<Notification.CustomerDataReq, Notification.CustomerDataReq.CustomerDataReqBuilder> implements MessageLiteOrBuilder {
         private CustomerDataReqBuilder() {
            super(Notification.CustomerDataReq.defaultInstance());
         }
      }
   }

   public static enum Status implements Internal.EnumLite {
      UNKNOWN(0),
      CODE_UTILIZED(1),
      WAITING_FOR_CUSTOMER(2),
      CANCELLED(3),
      UNRECOGNIZED(-1);

      private static final Internal.EnumLiteMap<Notification.Status> valueMap = new Internal.EnumLiteMap<Notification.Status>() {
         @Override
         public Notification.Status findValueByNumber(int number) {
            return Notification.Status.forNumber(number);
         }
      };
      private final int number;

      private Status(int number) {
         this.number = number;
      }

      public static Notification.Status forNumber(int value) {
         if (value != 0) {
            if (value != 1) {
               if (value != 2) {
                  return value != 3 ? null : CANCELLED;
               } else {
                  return WAITING_FOR_CUSTOMER;
               }
            } else {
               return CODE_UTILIZED;
            }
         } else {
            return UNKNOWN;
         }
      }

      @Override
      public final int getNumber() {
         if (this != UNRECOGNIZED) {
            return this.number;
         } else {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         }
      }
   }

   public static final class NotificationBuilder extends GeneratedMessageLite.Builder<Notification, Notification.NotificationBuilder> implements MessageLiteOrBuilder {
      private NotificationBuilder() {
         super(Notification.defaultInstance());
      }
   }
}
