// Stand-in for Kawa's gnu.mapping.CallContext: the calling thread's context, here its result consumer.
package gnu.mapping;

import gnu.lists.Consumer;

public class CallContext {
   private static final ThreadLocal<CallContext> CURRENT = ThreadLocal.withInitial(CallContext::new);
   public Consumer consumer;

   public static CallContext getInstance() {
      return CURRENT.get();
   }
}
