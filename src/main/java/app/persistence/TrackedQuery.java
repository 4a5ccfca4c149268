/*
 * An immutable record of one tracked query: its id, query spec, last use time and complete and
 * active flags. The constructor rejects a spec that loads all data unless it is the default spec.
 * equals requires exactly this class and compares all five fields, and hashCode mixes the same
 * five, so equal records hash alike.
 */
package app.persistence;

public final class TrackedQuery {
   public final boolean active;
   public final boolean complete;
   public final long id;
   public final long lastUse;
   public final QuerySpec querySpec;

   public TrackedQuery(long id, QuerySpec querySpec, long lastUse, boolean complete, boolean active) {
      this.id = id;
      // A default spec passes whether or not it loads all data; a non-default spec passes only if
      // it does not load all data.
      if (querySpec.loadsAllData() && !querySpec.isDefault()) {
         throw new IllegalArgumentException("Can't create TrackedQuery for a non-default query that loads all data");
      } else {
         this.querySpec = querySpec;
         this.lastUse = lastUse;
         this.complete = complete;
         this.active = active;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other != null && other.getClass() == TrackedQuery.class) {
         TrackedQuery query = (TrackedQuery)other;
         if (this.id != query.id || !this.querySpec.equals(query.querySpec) || this.lastUse != query.lastUse || this.complete != query.complete || this.active != query.active) {
            return false;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      long idValue = this.id;
      // The id is folded as the xor of its upper and lower 32 bits, then each further field is
      // added after multiplying the running sum by 31.
      return Boolean.valueOf(this.active).hashCode() + (Boolean.valueOf(this.complete).hashCode() + (Long.valueOf(this.lastUse).hashCode() + ((int)(idValue >>> 32 ^ idValue) * 31 + this.querySpec.hashCode()) * 31) * 31) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("TrackedQuery{id=");
      builder.append(this.id);
      builder.append(", querySpec=");
      builder.append(this.querySpec);
      builder.append(", lastUse=");
      builder.append(this.lastUse);
      builder.append(", complete=");
      builder.append(this.complete);
      builder.append(", active=");
      builder.append(this.active);
      builder.append("}");
      return builder.toString();
   }
}
