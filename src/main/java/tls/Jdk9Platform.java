/*
 * Platform variant that negotiates application protocols through the standard SSLParameters ALPN
 * calls. Support is decided once at class load: java.specification.version must be 9 or higher,
 * or, when it does not parse as an integer, SSLSocket must have getApplicationProtocol.
 * configureTls advertises the protocol names, and selectProtocol reads back the negotiated one,
 * reporting an empty answer as null.
 */
package tls;

import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import runtime.DefaultConstructorMarker;
import bc.Intrinsics;

import text.StringsKt;

public class Jdk9Platform extends Platform {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   private static final boolean supported;

   static {
      String majorVersion = System.getProperty("java.specification.version");
      Integer version;
      if (majorVersion != null) {
         // A value such as 1.8 gives null here and goes to the method probe below; values such as
         // 11 or 17 parse directly.
         version = StringsKt.toIntOrNull(majorVersion);
      } else {
         version = null;
      }

      boolean isSupported = false;
      if (version != null) {
         if (version.intValue() >= 9) {
            isSupported = true;
         }
      } else {
         // Without a parsable version, probe for the ALPN accessor instead
         try {
            SSLSocket.class.getMethod("getApplicationProtocol");
            isSupported = true;
         } catch (NoSuchMethodException ignored) {
         }
      }

      supported = isSupported;
   }

   public static final boolean getSupported() {
      return supported;
   }

   @Override
   public void configureTls(SSLSocket sslSocket, String hostname, List protocols) {
      Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
      Intrinsics.checkNotNullParameter(protocols, "protocols");
      // getSSLParameters returns a copy, so the modified parameters take effect only through the
      // setSSLParameters call below.
      SSLParameters sslParameters = sslSocket.getSSLParameters();
      // The names are collected into a String array because setApplicationProtocols takes an
      // array.
      String[] protocolNames = (String[])((Collection)Platform.Companion.alpnProtocolNames(protocols)).toArray(new String[0]);
      sslParameters.setApplicationProtocols(protocolNames);
      sslSocket.setSSLParameters(sslParameters);
   }

   @Override
   public String selectProtocol(SSLSocket sslSocket) {
      Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
      String selected = null;

      try {
         // The socket returns null when no protocol has been determined yet, and an empty string
         // when none was negotiated; both end up as null.
         String protocol = sslSocket.getApplicationProtocol();
         boolean isEmpty;
         if (protocol != null) {
            if (Intrinsics.areEqual(protocol, "")) {
               isEmpty = true;
            } else {
               isEmpty = false;
            }
         } else {
            isEmpty = true;
         }

         String result;
         if (!isEmpty) {
            result = protocol;
         } else {
            result = selected;
         }

         selected = result;
      } catch (UnsupportedOperationException e) {
         ;
      }

      return selected;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      /**
       * Returns null when neither the version check nor the method probe succeeded at class load.
       */
      public final Jdk9Platform buildIfSupported() {
         return this.isSupported() ? new Jdk9Platform() : null;
      }

      public final boolean isSupported() {
         return Jdk9Platform.getSupported();
      }
   }
}
