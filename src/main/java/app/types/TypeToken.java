/*
 * Holds a Java type, possibly generic, in canonical form along with its raw class and a
 * precomputed hash. A type is obtained either by capturing the type argument of an anonymous
 * subclass's generic superclass or through the of and ofType factories. Equality compares the
 * canonical types with GsonTypes.equals.
 */
package app.types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
   final Type type;
   final Class<? super T> rawType;
   final int hash;

   protected TypeToken() {
      // The represented type is taken from the type argument of the generic superclass.
      Type genericSuperclass = this.getClass().getGenericSuperclass();
      // A subclass declared without a type argument has a plain Class as its superclass, so there
      // is no argument to capture.
      if (genericSuperclass instanceof Class) {
         throw new RuntimeException("Missing type parameter.");
      } else {
         this.type = com.google.gson.internal.GsonTypes.canonicalize(((ParameterizedType)genericSuperclass).getActualTypeArguments()[0]);
         this.rawType = (Class)com.google.gson.internal.GsonTypes.getRawType(this.type);
         this.hash = this.type.hashCode();
      }
   }

   public final boolean equals(Object o) {
      return o instanceof TypeToken && com.google.gson.internal.GsonTypes.equals(this.type, ((TypeToken)o).type);
   }

   TypeToken(Type type) {
      // Null is rejected here before canonicalizing.
      Objects.requireNonNull(type);
      this.type = com.google.gson.internal.GsonTypes.canonicalize(type);
      this.rawType = (Class)com.google.gson.internal.GsonTypes.getRawType(this.type);
      this.hash = this.type.hashCode();
   }

   public static <T> TypeToken<T> of(Class<T> type) {
      return new TypeToken<>(type);
   }

   public static TypeToken<?> ofType(Type type) {
      return new TypeToken<>(type);
   }

   public final Class<? super T> getRawType() {
      return this.rawType;
   }

   public final Type getType() {
      return this.type;
   }

   public final int hashCode() {
      return this.hash;
   }

   public final String toString() {
      return com.google.gson.internal.GsonTypes.typeToString(this.type);
   }
}
