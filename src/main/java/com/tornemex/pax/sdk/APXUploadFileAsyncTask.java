package com.tornemex.pax.sdk;

import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.util.HashMap;

import okhttp3.Response;

/**
 * Classe qui permet d'appeler des méthodes non bloquantes sur le serveur.
 */
class APXUploadFileAsyncTask extends AsyncTask<Void, Void, APXAuthenticatedRequestAsyncTaskResult> {
    /**
     * AsyncTask running the upload of a single request through the authentication manager. The
     * result always reaches the listener on the UI thread, either through onPostExecute or through
     * onCancelled.
     */
    private static final String logTag = APXUploadFileAsyncTask.class.getName();
    private APXAuthenticatedUploadRequest request;
    private final APXRequestListener listener;

    /**
     * Cette méthode s'exécute dans un thread d'arrière-plan.
     */
    @Override
    protected APXAuthenticatedRequestAsyncTaskResult doInBackground(Void... params) {
        return this.performUpload();
    }

    /**
     * Cette méthode s'exécute l'UI thread, après le retour dans la méthode doInBackground()
     */
    @Override
    protected void onPostExecute(APXAuthenticatedRequestAsyncTaskResult result) {
        // With no listener, the result is only logged and then dropped.
        if (this.listener != null) {
            this.listener.onRequestResult(result);
        } else {
            Log.w(logTag, "Listener is NULL !");
        }
    }

    /**
     * Constructeur à utiliser si vous souhaitez gérer les paramètres de la requête (methode, url, headers) en dehors du SDK.
     *
     * @param requestType   : Le type de requête à éxecuter (utiliser {@link APXRequestTypes}).
     * @param url           : L'url de la ressource sur le serveur.
     * @param formFieldName : Le nom du champ associé au fichier envoyé.
     * @param file          : Le fichier à envoyer.
     * @param headers       : Les entêtes à ajouter à la requête.
     * @param listener      Une instance chargée de la gestion des évènements : see {@link APXRequestListener}.
     */
    APXUploadFileAsyncTask(APXRequestTypes requestType, String url, String formFieldName, File file, HashMap<String, String> headers, APXRequestListener listener) {
        // The request comes from the authentication manager singleton. The value returned by
        // addFile replaces the field, so the file is carried by the request that is finally sent.
        this.request = APXAuthenticationManager.Singleton.get().createRequest(requestType, url, headers);
        this.request = this.request.addFile(file, formFieldName);
        this.listener = listener;
    }

    /**
     * Constructeur à utiliser si vous avez déjà créé une {@link APXAuthenticatedUploadRequest}.
     *
     * @param request  : La requête à l'origine de la création
     * @param listener : Une instance chargée de la gestion des événements : see {@link APXRequestListener}.
     */
    public APXUploadFileAsyncTask(APXAuthenticatedUploadRequest request, APXRequestListener listener) {
        this.request = request;
        this.listener = listener;
    }

    /**
     * Cette méthode ne peut être appelée que dans le thread appelé par la méthode doInBackground
     *
     * @return Un objet {@link APXAuthenticatedRequestAsyncTaskResult} avec les infos trtansmises par le serveur.
     */
    private APXAuthenticatedRequestAsyncTaskResult performUpload() {
        final APXAuthenticatedRequestAsyncTaskResult result = new APXAuthenticatedRequestAsyncTaskResult();

        try {
            Response response = APXAuthenticationManager.Singleton.get().performRequestUpload(this.request);

            // Any non-null response counts as success, whatever its HTTP code, so listeners must
            // check httpCode. A null response leaves httpCode and responseContent unset.
            if (response != null) {
                result.httpCode = response.code();
                // OkHttp's string() reads the whole body into memory and closes it.
                result.responseContent = response.body().string();
                result.success = true;
            } else {
                result.success = false;
            }
        } catch (Exception e) {
            // Every exception, including one raised while reading the body, ends up in the result
            // instead of reaching the AsyncTask.
            Log.e(logTag, "Cannot do upload : " + e.getLocalizedMessage(), e);
            result.success = false;
            result.exception = e;
        }
        return result;
    }

    @Override
    protected void onCancelled() {
        // AsyncTask calls this instead of onPostExecute after cancellation, so a listener gets
        // exactly one of the two callbacks.
        if (this.listener != null) {
            this.listener.onRequestCancelled();
        }
    }
}
