/*
 * Plain value holder for a display unit's ip, label, type and subtype. Equality and hashing both
 * use all four fields, so instances work as map keys or set members.
 */
package aero.panasonic.inflight.services.data.iicore.datasource;

import android.text.TextUtils;

public class SeatDisplayLru {
    public String ip;
    public int type;
    public String label;
    public int subtype;

    private final int hashPrime  = 17;


    @Override
    public String toString() {
        return SeatDisplayLru.class.getSimpleName()
                + "{type:"+type
                + ", subtype:"+subtype
                + ", ip:"+ip
                + ", label:"+label
                + "}";
    }

    @Override
    public boolean equals(Object to) {

        if(this == to) return true;

        if(!(to instanceof SeatDisplayLru))return false;

        final SeatDisplayLru toComparator = (SeatDisplayLru)to;

        // TextUtils.equals treats two null strings as equal, so two units both lacking an ip still
        // match.
        return (this.type== toComparator.type
                && this.subtype== toComparator.subtype
                && TextUtils.equals(this.ip, toComparator.ip)
                && TextUtils.equals(this.label, toComparator.label));
    }


    @Override
    public int hashCode() {
        // Hash worked through with type 1, subtype 2 and null ip and label: (1*17 + 2)*17 = 323,
        // then 323*17 = 5491, then label adds 0, giving 5491.
        int result = ((type *hashPrime ) + subtype)*hashPrime ;
        result = (result+(ip==null?0:ip.hashCode())) * hashPrime ;
        result = result + (label==null?0:label.hashCode());

        return result;
    }

}
