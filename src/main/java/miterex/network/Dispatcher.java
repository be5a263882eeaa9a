/*
 * Wraps one Forge SimpleNetworkWrapper channel for all of this mod's packets. register() binds
 * each packet class to a handler class and the side that runs it, numbering them in call order.
 * The static helpers route messages through that same channel: sendToServer goes from client to
 * server, sendTo reaches one player, and updateTrackers reaches every player tracking an entity.
 * register() must run before any send, and client and server must make identical calls in
 * identical order so their numbers agree.
 */
package miterex.network;

import java.util.Iterator;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityTracker;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import miterex.network.client.ClientHandlerAddFriendSound;
import miterex.network.client.ClientHandlerAddSkin;
import miterex.network.client.ClientHandlerChatSound;
import miterex.network.client.ClientHandlerCommentSound;
import miterex.network.client.ClientHandlerLoverSound;
import miterex.network.client.ClientHandlerSetRegion;
import miterex.network.client.ClientHandlerUpdateSocial;
import miterex.network.common.PacketAcceptFriend;
import miterex.network.common.PacketAcceptGuild;
import miterex.network.common.PacketAcceptLover;
import miterex.network.common.PacketAddChat;
import miterex.network.common.PacketAddFriend;
import miterex.network.common.PacketAddFriendSound;
import miterex.network.common.PacketAddRegion;
import miterex.network.common.PacketAddSkin;
import miterex.network.common.PacketAddSkinClient;
import miterex.network.common.PacketBlock;
import miterex.network.common.PacketChatSound;
import miterex.network.common.PacketComment;
import miterex.network.common.PacketCommentSound;
import miterex.network.common.PacketCreateGuild;
import miterex.network.common.PacketDelete;
import miterex.network.common.PacketDivorce;
import miterex.network.common.PacketGender;
import miterex.network.common.PacketJoinGuild;
import miterex.network.common.PacketKickGuild;
import miterex.network.common.PacketLover;
import miterex.network.common.PacketLoverSound;
import miterex.network.common.PacketPost;
import miterex.network.common.PacketRemoveFriend;
import miterex.network.common.PacketRemoveGuild;
import miterex.network.common.PacketRole;
import miterex.network.common.PacketSend;
import miterex.network.common.PacketSendGuild;
import miterex.network.common.PacketSetRegion;
import miterex.network.common.PacketUpdateSocial;
import miterex.network.server.ServerHandlerAcceptFriend;
import miterex.network.server.ServerHandlerAcceptGuild;
import miterex.network.server.ServerHandlerAcceptLover;
import miterex.network.server.ServerHandlerAddChat;
import miterex.network.server.ServerHandlerAddFriend;
import miterex.network.server.ServerHandlerAddRegion;
import miterex.network.server.ServerHandlerAddSkin;
import miterex.network.server.ServerHandlerBlock;
import miterex.network.server.ServerHandlerComment;
import miterex.network.server.ServerHandlerCreateGuild;
import miterex.network.server.ServerHandlerDelete;
import miterex.network.server.ServerHandlerDivorceLover;
import miterex.network.server.ServerHandlerGender;
import miterex.network.server.ServerHandlerJoinGuild;
import miterex.network.server.ServerHandlerKickGuild;
import miterex.network.server.ServerHandlerLover;
import miterex.network.server.ServerHandlerPost;
import miterex.network.server.ServerHandlerRemoveFriend;
import miterex.network.server.ServerHandlerRemoveGuild;
import miterex.network.server.ServerHandlerRole;
import miterex.network.server.ServerHandlerSend;
import miterex.network.server.ServerHandlerSendGuild;
import miterex.network.server.ServerHandlerUpdateSocial;

/**
 * Owns the single network channel "miterex" and hands out packet ids.
 */
public class Dispatcher {
   /**
    * Created during class initialisation, so the channel exists as soon as Dispatcher is first
    * used.
    */
   private static final SimpleNetworkWrapper DISPATCHER = NetworkRegistry.INSTANCE.newSimpleChannel("miterex");
   /**
    * Next discriminator, starting at zero, which the private register takes and then increments.
    * The 30 calls in register() use 0 through 29, well inside a byte, which past 127 would wrap to
    * -128.
    */
   private static byte PACKET_ID;

   /**
    * Every send helper below goes through this one wrapper.
    */
   public static SimpleNetworkWrapper get() {
      return DISPATCHER;
   }

   /**
    * Callable only where entity.field_70170_p is a WorldServer; any other world makes the cast
    * throw ClassCastException.
    */
   public static void updateTrackers(Entity entity, IMessage message) {
	   EntityTracker entityTracker = ((WorldServer)entity.field_70170_p).func_73039_n();
	   // Each player returned by getTrackingPlayers for this entity receives the message once, and
	   // an empty set sends nothing.
	   Iterator iterator = entityTracker.getTrackingPlayers(entity).iterator();

	   while(iterator.hasNext()) {
		   // The raw Iterator yields Object, so each element is cast to EntityPlayer and then to
		   // EntityPlayerMP for sendTo.
		   EntityPlayer player = (EntityPlayer)iterator.next();
		   get().sendTo(message, (EntityPlayerMP)player);
	   }
   }
   
   /**
    * Delegates to the channel's sendTo for a single client.
    */
   public static void sendTo(IMessage message, EntityPlayerMP player) {
	   get().sendTo(message, player);
   }
   
   /**
    * Client-to-server send, which GuiSendMessageGuild uses for PacketUpdateSocial and
    * PacketSendGuild.
    */
   public static void sendToServer(IMessage message) {
	   get().sendToServer(message);
   }

   /**
    * Line order here fixes each packet's id. Inserting, removing or moving a line renumbers every
    * packet after it, so builds with different orders disagree on what an id means.
    */
   public static void register() {
	   // PacketUpdateSocial takes ids 0 and 1, one registration per receiving side, so the same
	   // class can both go to the server and arrive on the client.
	   register(PacketUpdateSocial.class, ClientHandlerUpdateSocial.class, Side.CLIENT);
	   register(PacketUpdateSocial.class, ServerHandlerUpdateSocial.class, Side.SERVER);
	   // SERVER entries run on the server after a client sends them, while CLIENT entries such as
	   // PacketSetRegion and the sound packets run on the client.
	   register(PacketPost.class, ServerHandlerPost.class, Side.SERVER);
	   register(PacketComment.class, ServerHandlerComment.class, Side.SERVER);
	   register(PacketDelete.class, ServerHandlerDelete.class, Side.SERVER);
	   register(PacketAddChat.class, ServerHandlerAddChat.class, Side.SERVER);
	   register(PacketSend.class, ServerHandlerSend.class, Side.SERVER);
	   register(PacketAddRegion.class, ServerHandlerAddRegion.class,Side.SERVER);
	   register(PacketAddSkin.class, ServerHandlerAddSkin.class, Side.SERVER);
	   // PacketAddSkin goes to the server, while PacketAddSkinClient, a separate class, carries
	   // the client-side half.
	   register(PacketAddSkinClient.class, ClientHandlerAddSkin.class, Side.CLIENT);
	   register(PacketAddFriend.class, ServerHandlerAddFriend.class, Side.SERVER);
	   register(PacketAcceptFriend.class, ServerHandlerAcceptFriend.class, Side.SERVER);
	   register(PacketRemoveFriend.class, ServerHandlerRemoveFriend.class, Side.SERVER);
	   register(PacketBlock.class, ServerHandlerBlock.class, Side.SERVER);
	   register(PacketSetRegion.class, ClientHandlerSetRegion.class, Side.CLIENT);
	   register(PacketRole.class, ServerHandlerRole.class, Side.SERVER);
	   register(PacketGender.class, ServerHandlerGender.class, Side.SERVER);
	   register(PacketCreateGuild.class, ServerHandlerCreateGuild.class, Side.SERVER);
	   register(PacketJoinGuild.class, ServerHandlerJoinGuild.class, Side.SERVER);
	   register(PacketAcceptGuild.class, ServerHandlerAcceptGuild.class, Side.SERVER);
	   register(PacketKickGuild.class, ServerHandlerKickGuild.class, Side.SERVER);
	   register(PacketRemoveGuild.class, ServerHandlerRemoveGuild.class, Side.SERVER);
	   register(PacketLover.class, ServerHandlerLover.class, Side.SERVER);
	   register(PacketAcceptLover.class, ServerHandlerAcceptLover.class, Side.SERVER);
	   register(PacketDivorce.class, ServerHandlerDivorceLover.class, Side.SERVER);
	   register(PacketSendGuild.class, ServerHandlerSendGuild.class, Side.SERVER);
	   // The four sound packets are handled only on the client, and server code can push them with
	   // sendTo or updateTrackers.
	   register(PacketChatSound.class, ClientHandlerChatSound.class, Side.CLIENT);
	   register(PacketCommentSound.class, ClientHandlerCommentSound.class, Side.CLIENT);
	   register(PacketLoverSound.class, ClientHandlerLoverSound.class, Side.CLIENT);
	   register(PacketAddFriendSound.class, ClientHandlerAddFriendSound.class, Side.CLIENT);

   }

   /**
    * The generic bounds tie the handler to the message type it accepts, so pairing a handler with
    * the wrong packet class fails to compile.
    */
   private static <REQ extends IMessage, REPLY extends IMessage> void register(Class<REQ> message, Class<? extends IMessageHandler<REQ, REPLY>> handler, Side side) {
      // Arguments go as handler, message, id, side, and the post-increment hands out the current
      // id before advancing it.
      DISPATCHER.registerMessage(handler, message, PACKET_ID++, side);
   }

}
