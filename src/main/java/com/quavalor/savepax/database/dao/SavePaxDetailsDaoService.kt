package com.quavalor.savepax.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quavalor.savepax.database.entity.PassengerType
import com.quavalor.savepax.database.entity.SavePaxDetails
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Data access object (DAO) interface for managing save pax details in the database.
 * Provides methods to insert, query, and delete data from the database.
 */
@Dao
interface SavePaxDetailsDaoService {

    /**
     * Inserts the given [savePaxDetails] into the database. If a record with the same primary key
     * already exists, it will be replaced.
     *
     * @param savePaxDetails The save pax details to be inserted or updated.
     * @return The row ID of the newly inserted or updated record.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdateSavePaxDetails(savePaxDetails: SavePaxDetails): Single<Long>

    /**
     * Retrieves a Maybe emitting a [SavePaxDetails] with the specified [id], or completing empty if not found.
     *
     * @param id The unique identifier of the save pax details.
     * @return The save pax details, or an empty Maybe if no record is found.
     */
    @Query("SELECT * FROM save_pax_details WHERE id = (:id)")
    fun getSavePaxDetails(id: Int): Maybe<SavePaxDetails>

    /**
     * Retrieves all [SavePaxDetails] of the given [passengerType] from the database.
     *
     * @return An Observable emitting a [List] of [SavePaxDetails] entities.
     */
    @Query("SELECT * FROM save_pax_details WHERE passenger_type = (:passengerType)")
    fun getAllSavePaxDetails(passengerType: PassengerType): Observable<List<SavePaxDetails>>

    /**
     * Deletes a record from the save pax details table in the database based on the provided ID.
     *
     * @param id The unique identifier of the save pax details record to be deleted.
     * @return The number of rows affected by the deletion.
     */
    @Query("DELETE FROM save_pax_details WHERE id = (:id)")
    fun deletePax(id: Int): Int

    @Query("DELETE FROM save_pax_details")
    fun deleteAllSavePaxDetails(): Completable

    /**
     * Retrieves a list of saved passenger details and sorts them by passenger type and short name
     * (first three letters of the first name plus the initial of the last name).
     *
     * @return An Observable emitting a list of [SavePaxDetails] items.
     */
    @Query(
        """
        SELECT *, IFNULL(CASE 
                          WHEN LENGTH(first_name) >= 3 THEN SUBSTR(first_name, 1, 3)
                          ELSE SUBSTR(first_name, 1, LENGTH(first_name))
                      END, '') || ' ' || SUBSTR(last_name, 1, 1) AS short_name
        FROM save_pax_details
        ORDER BY 
            CASE 
                WHEN passenger_type = 'ADULT' THEN 1 
                WHEN passenger_type = 'CHILD' THEN 2 
                WHEN passenger_type = 'INFANT' THEN 3
            END,
            LOWER(TRIM(short_name)) ASC
    """
    )
    /**
     * Room warns about short_name because SavePaxDetails has no field for it, and the column is
     * used only for sorting. The order is adult, child, then infant, and within each group the
     * short name ignores case and padding. For example, "Alexander" "Tan" gives "Ale T", "Jo"
     * "Lim" gives "Jo L", and a null first name gives " T", which trims to "t".
     */
    fun getAllSavePaxListItems(): Observable<List<SavePaxDetails>>

}
