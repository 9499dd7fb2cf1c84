package aero.panasonic.inflight.services.seatpairing;

import org.json.JSONObject;

/**
 * Properties, interfaces and API commands to handle transactions for Seat Amenities
 */
public class SeatTransactionV1 {

	//Private variables
	private TransactionHandler delegate;

	/**
	 * Unlike SeatRemoteMediaQueueV1, this constructor is public. Each instance creates its own
	 * TransactionHandler.
	 */
	public SeatTransactionV1(SeatPairingV1 seatPairing) {
		delegate = new TransactionHandler(seatPairing);
	}

	/**
	 * Pulls transaction from the seat pairing service
	 */
	public void sendPullTransactions(String transactionSrc, JSONObject transactionDetails,
									 onTransactionsPullListener transactionPullCallback) {
		// Forwards all arguments unchanged. Results reach the caller only through the callback,
		// since nothing is returned.
		delegate.pullTransactions(transactionSrc, transactionDetails, transactionPullCallback);
	}

	/**
	 * Pushes transaction to Seat pairing service
	 */
	public void sendPushTransactions(String transactionSrc, JSONObject transactionDetails,
									 onTransactionsPushListener transactionPushCallback) {
		delegate.pushTransactions(transactionSrc, transactionDetails, transactionPushCallback);
	}

	/**
	 * Request the status of an existing transaction from the seat service.
	 */
	public void sendGetTransactionStatus(String transactionSrc, JSONObject transactionDetails,
										 onTransactionsPullListener transactionStatusCallback) {
		// Status requests reuse the pull listener, so their results arrive through
		// onTransactionPullSuccess.
		delegate.getTransactionStatus(transactionSrc, transactionDetails, transactionStatusCallback);
	}

	/**
	 * Request a snapshot of transaction data from the seat service.
	 */
	public void sendPullSnapshot(String transactionSrc, JSONObject transactionDetails,
								 onTransactionsPullListener snapshotCallback) {
		// Snapshot results also arrive through the pull listener.
		delegate.pullSnapshot(transactionSrc, transactionDetails, snapshotCallback);
	}

	/* INTERFACES */
	public interface onTransactionsPushListener extends SeatPairingV1.SeatParingListener {
		void onTransactionPushSuccess(String transactionId, JSONObject jsonObject);
	}

	public interface onTransactionsPullListener {
		void onTransactionPullSuccess(String transactionId, JSONObject jsonObject);
	}

}
