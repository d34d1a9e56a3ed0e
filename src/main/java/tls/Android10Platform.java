/*
 * Platform variant for Android API 29 and up that hands TLS setup to socket adapters. The
 * constructor builds the candidate adapters once, drops null or unsupported ones and keeps the
 * rest in a fixed order. configureTls and selectProtocol each use the first adapter whose
 * matchesSocket accepts the socket. Certificate chain cleaning prefers the Android cleaner and
 * falls back to the base Platform, and cleartext permission comes from the system
 * NetworkSecurityPolicy.
 */
package tls;

import android.os.Build;
import android.security.NetworkSecurityPolicy;

import app.certs.CertificateChainCleaner;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import runtime.DefaultConstructorMarker;
import bc.Intrinsics;

import socket.AndroidCertificateChainCleaner;
import socket.AndroidSocketAdapter;
import socket.ConscryptSocketAdapter;
import socket.Jdk9SocketAdapter;
import socket.ReflectionSocketAdapter;
import socket.SocketAdapter;
import socket.StandardSocketAdapter;

public final class Android10Platform extends Platform {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   /**
    * Computed once at class load: true only on Android with SDK_INT at least 29.
    */
   private static final boolean supported;
   /**
    * Supported adapters in priority order: the Android adapter, then the JDK 9, Conscrypt and
    * standard adapters, each wrapped in ReflectionSocketAdapter.
    */
   private final List validProviders;

   public Android10Platform() {
      // listOfNotNull drops the Android adapter when its buildIfSupported returns null. The three
      // wrappers are always non-null objects, so the isSupported filter below decides for them.
      Iterable candidates = (Iterable)CollectionsKt.listOfNotNull(new SocketAdapter[]{AndroidSocketAdapter.Companion.buildIfSupported(), new ReflectionSocketAdapter(Jdk9SocketAdapter.Companion.buildIfSupported()), new ReflectionSocketAdapter(ConscryptSocketAdapter.Companion.buildIfSupported()), new ReflectionSocketAdapter(StandardSocketAdapter.Companion.buildIfSupported())});
      ArrayList supportedAdapters = new ArrayList();

      for (Object candidate : candidates) {
         if (((SocketAdapter)candidate).isSupported()) {
            supportedAdapters.add(candidate);
         }
      }

      this.validProviders = supportedAdapters;
   }

   public static final boolean getSupported() {
      return supported;
   }

   @Override
   public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
      Intrinsics.checkNotNullParameter(trustManager, "trustManager");
      // When the Android cleaner cannot be built for this trust manager (null), the superclass
      // builds one instead.
      CertificateChainCleaner cleaner = AndroidCertificateChainCleaner.Companion.buildIfSupported(trustManager);
      if (cleaner == null) {
         cleaner = super.buildCertificateChainCleaner(trustManager);
      }

      return cleaner;
   }

   @Override
   public void configureTls(SSLSocket sslSocket, String hostname, List protocols) {
      Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
      Intrinsics.checkNotNullParameter(protocols, "protocols");
      // Uses the first matching adapter. If none matches, the socket is left as it is and no error
      // is raised.
      Iterator iterator = this.validProviders.iterator();

      Object match;
      while(true) {
         if (iterator.hasNext()) {
            Object element = iterator.next();
            if (!((SocketAdapter)element).matchesSocket(sslSocket)) {
               continue;
            }

            match = element;
            break;
         }

         match = null;
         break;
      }

      SocketAdapter adapter = (SocketAdapter)match;
      if (adapter != null) {
         adapter.configureTls(sslSocket, hostname, protocols);
      }

   }

   @Override
   public String selectProtocol(SSLSocket sslSocket) {
      Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
      // Same first-match search. Returns null when no adapter matches, otherwise whatever that
      // adapter reports, which may also be null.
      Iterator iterator = this.validProviders.iterator();

      Object match;
      while(true) {
         if (iterator.hasNext()) {
            Object element = iterator.next();
            if (!((SocketAdapter)element).matchesSocket(sslSocket)) {
               continue;
            }

            match = element;
            break;
         }

         match = null;
         break;
      }

      SocketAdapter adapter = (SocketAdapter)match;
      return adapter != null ? adapter.getSelectedProtocol(sslSocket) : null;
   }

   @Override
   public boolean isCleartextTrafficPermitted(String hostname) {
      Intrinsics.checkNotNullParameter(hostname, "hostname");
      // The answer comes from the app's per-host network security configuration.
      return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
   }

   static {
      supported = Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      /**
       * Returns null off Android or below API 29.
       */
      public final Platform buildIfSupported() {
         return this.isSupported() ? (Platform)(new Android10Platform()) : null;
      }

      public final boolean isSupported() {
         return Android10Platform.getSupported();
      }
   }
}
