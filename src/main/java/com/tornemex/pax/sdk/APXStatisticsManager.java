/*
 * Buffers per-item consultation statistics and sends them to the server. openItem records a
 * statistic in SENDING state. closeItem sets it to CLOSED, adds the caller's information and
 * returns a Callable from sendAvailableStats, which marks every CLOSED entry SENDING, saves, and
 * wraps them in a TaskSendStatistics that takes this manager as its listener.
 * statisticsSentForItems drops the sent entries and statisticsNotSentForItems puts failed ones
 * back to CLOSED, each followed by a save. initFromFile reloads every stored entry as CLOSED.
 */
package com.tornemex.pax.sdk;

import com.tornemex.serialisation.SerializerManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * This class is used to store different information about item to send it to 
 * ACES server. Information about an item is stored when the item is opened
 * and sent when the item is closed.
 *
 */
class APXStatisticsManager extends SerializerManager<String, ItemStatistic> implements APXSendStatisticsListener, StatisticsManagerLocal {

	/**
	 * Holds items opened but not yet closed, keyed by item uuid. This map is not serialized and
	 * initFromFile rebuilds it empty, so closeItem for an item opened before that returns null.
	 */
	private HashMap<String, ItemStatistic> openStatistics;
	private static final AcesLog logger		  = AcesLog.Singleton.get();
	
	/**
	 * openStatistics is set before initFromFile because initFromFile can return early without
	 * setting it. Load errors are only printed, so the singleton is still built.
	 */
	private APXStatisticsManager(){
		openStatistics = new HashMap<String, ItemStatistic>();
		try {
			initFromFile();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	final void initFromFile() {
		// Both directories are needed to set up the serialization files, so without them nothing
		// is read and the method returns at once.
		if( APXFileManager.Singleton.get().exportDirectory == null || APXFileManager.Singleton.get().backupDirectory == null ) {
			return;
		}
		
		super.initSerializationFiles( APXFileManager.Singleton.get().exportDirectory, APXFileManager.Singleton.get().backupDirectory );
		
		openStatistics = new HashMap<String, ItemStatistic>(); 
		
		try {
			logger.debug(APXStatisticsManager.class, "\tDeserialize statistics.");
			super.deserialize();
			// Entries saved while SENDING are reset to CLOSED, so a send cut short by the process
			// ending is retried by the next sendAvailableStats.
			for( ItemStatistic l_is : ((HashMap<String, ItemStatistic>) values).values() ) {
				l_is.setState( ItemStatistic.State.CLOSED, false );
			}
		}catch(Exception e) {
			logger.debug(APXStatisticsManager.class,"\tNo statistics file found");
			// Any deserialization failure leaves an empty LinkedHashMap. It keeps insertion order
			// and, being a HashMap subclass, fits the casts used below.
			values = new LinkedHashMap<String, ItemStatistic>(); 
		}
	}

	/**
	 * Send a download statistic. Use it when download is a success
	 * @param pItem the item
	 * @param pParameters the statistic parameters
	 * @return the result of the synchronous send
	 */
	@Override
	public final boolean sendDownloadStatistic(APXItem pItem, Map<String,Object> pParameters) {
		logger.debug(APXStatisticsManager.class, "Sending given statistic");
		// Download statistics bypass the stored map and are sent at once on the calling thread,
		// together with the item's order reference; the boolean is that send's result.
		TaskSendStatistics lTST = new TaskSendStatistics(APXConfigurationManager.Singleton.get().currentServer, APXConfigurationManager.Singleton.get().serverUrl, TokenManager.Singleton.get().token);
		return lTST.sendBasicStatisticsSynchronously(pItem, StatisticsManager.STATISTICS_TYPE.DOWNLOAD, pParameters, APXModuleManager.Singleton.get().orderHistoryManager.getOrderReferenceForItem(pItem));
	}
	
	@Override
	public final void migrateToVersion1dot2() {
		//Not used by APXStatisticsManager.
	}
	
	@Override
	public final void migrateToVersion2dot2() {
        //Not used by APXStatisticsManager.
	}
	
	
	@Override
	public final void openItem(APXItem pItem, boolean pStreaming) {
		logger.debug(APXStatisticsManager.class, "Saving item opening information");
		ItemStatistic l_is = new ItemStatistic(pItem.getUuid(), StatisticsManager.STATISTICS_TYPE.CONSULTATION);
		// SENDING keeps a freshly opened entry out of sendAvailableStats until closeItem sets it
		// to CLOSED.
		l_is.setState( ItemStatistic.State.SENDING, false );
		l_is.mInformation.put("is_streaming", pStreaming);
		// Both maps change under the same lock the send callbacks use. values is keyed by the
		// statistic's uuid and openStatistics by the item's uuid.
		synchronized(this) {
			((HashMap<String, ItemStatistic>) values).put( l_is.getUuid(), l_is );
			openStatistics.put(pItem.getUuid(), l_is);
		}
	}

	@Override
	public final Callable<Boolean> closeItem(APXItem pItem, Map<String, Object> information) {
		logger.debug(APXStatisticsManager.class, "Saving item close information");
		//Getting item information
		if(openStatistics.containsKey(pItem.getUuid())){
			synchronized(this) {
				ItemStatistic lIS = openStatistics.get(pItem.getUuid());
				lIS.setState( ItemStatistic.State.CLOSED, true );
				//Adding given information to item statistic
				for( String lK : information.keySet() ) {
					// Caller keys overwrite stored keys of the same name, including is_streaming
					// set in openItem.
					lIS.mInformation.put(lK, information.get(lK));
				}
				openStatistics.remove(pItem.getUuid());
				((HashMap<String, ItemStatistic>) values).put( lIS.getUuid(), lIS );
				StringBuilder l_sb = new StringBuilder();
				l_sb.append("Statistics detail:");
				l_sb.append("\n\tId: ");
				l_sb.append(lIS.mItemId);
				l_sb.append("\n\tType: ");
				l_sb.append(lIS.mType.toString());
				for( Map.Entry<String, Object> lEntry : lIS.mInformation.entrySet() ) {
					l_sb.append("\n\t");
					l_sb.append(lEntry.getKey());
					l_sb.append(": ");
					// toString is called on every value, so information must not hold null values.
					l_sb.append(lEntry.getValue().toString());
				}
				AcesLog.Singleton.get().debug(ItemStatistic.class, l_sb.toString());
			}
			// The Callable covers this statistic and every other CLOSED entry, and nothing is sent
			// until the caller runs it. A null return means the item was not open here.
			return sendAvailableStats();
		}else{
			return null;
		}
	}
	
	@Override
	public final Callable<Boolean> sendAvailableStats(){
		
		logger.debug(APXStatisticsManager.class, "Sending available statistics");
		ArrayList<ItemStatistic> lLIS = new ArrayList<ItemStatistic>();
		synchronized( this ) {
			for( ItemStatistic lIS : ((HashMap<String, ItemStatistic>) values).values() ) {
				// Only closed statistics are sent
				if( lIS.mState == ItemStatistic.State.CLOSED ) {
					lLIS.add( lIS );
					// Entries are marked SENDING while the lock is held, so a concurrent call
					// cannot pick them up twice. The serialize below persists that state.
					lIS.setState( ItemStatistic.State.SENDING, true );
				}
			}
			try {
				super.serialize();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		//Start a new request with stored stats
		TaskSendStatistics lTST = new TaskSendStatistics( APXConfigurationManager.Singleton.get().currentServer, 
														  APXConfigurationManager.Singleton.get().serverUrl, 
														  TokenManager.Singleton.get().token, 
														  lLIS, 
														  new HashMap<>(), 
														  this);
		// The returned task may carry an empty list when no entry is CLOSED.
		return lTST;
	}
	
	@Override
	public final void statisticsSentForItems( List<ItemStatistic> pSuccessfulStatistics ) {
		synchronized( this ) {
			StringBuilder l_sb = new StringBuilder();
			l_sb.append("Following stats were sent: \n");
			// Each sent entry is removed by uuid and the map is then saved, so it is not sent
			// again after a restart.
			for( ItemStatistic lIS : pSuccessfulStatistics ) {
				l_sb.append(lIS.getUuid());
				l_sb.append("\n");
				((HashMap<String, ItemStatistic>) values).remove(lIS.getUuid());
			}
			logger.debug(APXStatisticsManager.class, l_sb.toString());
			try {
				super.serialize();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public final void statisticsNotSentForItems( List<ItemStatistic> pFailedStatistics ) {
		synchronized( this ) {
			StringBuilder l_sb = new StringBuilder();
			l_sb.append("Could not send following stats: \n");
			for( ItemStatistic lIS : pFailedStatistics ) {
				//Remove is done to get all others values in same order
				if( ((HashMap<String, ItemStatistic>) values).containsKey(lIS.getUuid()) ) { 
					((HashMap<String, ItemStatistic>) values).remove(lIS.getUuid());
					// Entries no longer in the map are skipped, so a failure report does not bring
					// back a statistic that was removed meanwhile. Those still present return to
					// CLOSED for a later send.
					lIS.setState(ItemStatistic.State.CLOSED, false);
					((HashMap<String, ItemStatistic>) values).put(lIS.getUuid(), lIS);
					l_sb.append(lIS.getUuid());
					l_sb.append("\n");
				}
			}
			l_sb.append("Failed stats would be persisted");
			logger.debug(APXStatisticsManager.class, l_sb.toString());
			
			try {
				super.serialize();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * The single instance is created when this class is initialized, so initFromFile runs then and
	 * reads APXFileManager's directories at that moment.
	 */
	static final class Singleton extends APXStatisticsManager {
		private static final Singleton instance = new Singleton();
		private Singleton() {
			super();
		}
		/**
		 * @return the APXStatisticsManager instance
		 */
		static Singleton get() {
			return instance;
		}
	}	
}
