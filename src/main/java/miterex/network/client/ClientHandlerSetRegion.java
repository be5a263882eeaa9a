package miterex.network.client;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import net.minecraft.client.entity.EntityPlayerSP;

import com.maxmind.geoip.LookupService;
import miterex.network.Dispatcher;
import miterex.network.common.PacketAddRegion;
import miterex.network.common.PacketSetRegion;

public class ClientHandlerSetRegion extends ClientMessageHandler<PacketSetRegion> {

	@Override
	public void run(EntityPlayerSP player, PacketSetRegion message) {

		// The IP fetch and file lookup run synchronously inside this handler before anything is
		// sent; the fetch waits 5 seconds at most to connect and to read.
		Dispatcher.sendToServer(new PacketAddRegion(code()));
	}
	
	// Resolves the country code of this client's public IP, "None" on failure
	private String code() {
		String countrycode = "";
		try {
			URLConnection whatismyip = new URL(System.getProperty("miterex.ipcheck", "http://checkip.amazonaws.com")).openConnection();
			whatismyip.setConnectTimeout(5000);
			whatismyip.setReadTimeout(5000);
	        // Only the first line of the reply is used as the address.
	        BufferedReader in = new BufferedReader(new InputStreamReader(whatismyip.getInputStream()));
	        String address = in.readLine();
	        in.close();
	        // The path is built from APPDATA with backslashes. If that variable or file is
	        // missing, the catch below turns the result into "None".
	        LookupService lookup = new LookupService(new File(System.getenv("APPDATA") + "\\.minecraft\\Region.dat"), 1);
	        countrycode = lookup.getLocation(address).countryCode;
		} catch (Exception e) {
			countrycode = "None";
		}
		return countrycode;
	}

}
