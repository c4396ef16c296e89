package server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

/** Starts the stand-in server and points the code's fixed hosts at it. */
public final class StandIn {

	public static StandInServer start() throws Exception {
		StandInServer server = new StandInServer();
		proxyTo(server.port());
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", String.valueOf(server.tunnelPort()));
		// Without trust in the server's self-made certificate, the tunnelled HTTPS handshake
		// fails.
		HttpsURLConnection.setDefaultSSLSocketFactory(server.tls.getSocketFactory());
		return server;
	}

	public static void proxyTo(int port) {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	/** Points the fixed hosts at a port where nothing listens. */
	public static void proxyToNothing() throws IOException {
		// Port 0 takes a free port, which is unbound again once the try closes the socket.
		try (ServerSocket closed = new ServerSocket(0)) {
			proxyTo(closed.getLocalPort());
		}
	}

	/** Runs the main looper until done holds, for five seconds at most. */
	public static void await(BooleanSupplier done) throws InterruptedException {
		// 250 rounds of 20 ms make the five seconds; done is tested before each sleep, so a
		// condition that already holds returns at once, and idle runs queued main-thread tasks
		// that may make it hold.
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
