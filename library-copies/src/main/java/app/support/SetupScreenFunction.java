/*
 * Library branches cut verbatim from src/main/java/app/support/SetupScreenFunction.java, where R8 merged them
 * with the app's composable bodies (kinds 8-14). Kinds 0-2: kotlinx.coroutines ThreadContextKt folds; 3, 4:
 * CombinedContext toString/plus folds; 5-7: foldCopies; default: SafeCollector context-size fold.
 * Not compiled: the real libraries carry these bodies.
 */
import v4.f1_2;
            case 0:
                // A non-Integer accumulator counts as 1. A count of 0 returns the element itself;
                // otherwise an f1_2 element raises the count by one (2 gives 3). Other elements
                // leave the accumulator unchanged.
                c4.f_2 countedElement = (c4.f_2) obj2;
                if (countedElement instanceof f1_2) {
                    Integer count = (Integer)(obj instanceof Integer ? obj : null);
                    int countValue = count != null ? ((Number)count).intValue() : 1;
                    return countValue == 0 ? countedElement : countValue + 1;
                }
                return obj;
    
            case 1:
                c4.f_2 candidate = (c4.f_2) obj2;
                // Keeps the first f1_2 seen: a non-null accumulator wins, else the element if it
                // is an f1_2, else null.
                return ((f1_2)obj) == null ? candidate instanceof f1_2 ? (f1_2)candidate : null : obj;
    
            case 2:
                SlotArrays state = (SlotArrays)obj;
                c4.f_2 stateElement = (c4.f_2) obj2;
                // Returns the first argument unchanged; the element is not read.
                return obj;
    
            case 3:
                String acc = (String)obj;
                c4.f_2 joinedElement = (c4.f_2) obj2;
                j_2.e(acc, "acc");
                j_2.e(joinedElement, "element");
                // Joins elements with ", " and no leading separator: "" plus A gives "A", then "A"
                // plus B gives "A, B".
                return acc.length() == 0 ? joinedElement.toString() : acc + ", " + joinedElement;
    
            case 4:
                c4.h_2 context = (c4.h_2)obj;
                c4.f_2 addedElement = (c4.f_2) obj2;
                j_2.e(context, "acc");
                j_2.e(addedElement, "element");
                // The element's key is removed from the accumulator first, so a key never appears
                // twice in the result.
                c4.h_2 removed = context.r(addedElement.getKey());
                c4.i_2 empty = c4.i_2.d;
                // If nothing else remains, the element alone is the result.
                if (removed == empty) {
                    return addedElement;
                }
                c4.d_2 interceptorKey = c4.d_2.d;
                c4.e_2 interceptor = (c4.e_2)removed.s(interceptorKey);
                // Without an entry under c4.d_2.d the element is simply paired in front of the
                // rest.
                if (interceptor == null) {
                    return new c4.b_2(addedElement, removed);
                }
                c4.h_2 left = removed.r(interceptorKey);
                // The entry under c4.d_2.d is taken out and rebuilt as the outer left part, with
                // the new element placed before everything else.
                return left == empty ? new c4.b_2(interceptor, addedElement) : new c4.b_2(interceptor, new c4.b_2(addedElement, left));
    
            case 5:
                return ((c4.h_2)obj).c((c4.f_2)obj2);
    
            case 6:
                return ((c4.h_2)obj).c((c4.f_2)obj2);
    
            case 7:
                // Returns the flag unchanged; the element plays no part.
                Boolean flag = (Boolean)obj;
                ((Boolean)obj).booleanValue();
                c4.f_2 flagElement = (c4.f_2) obj2;
                return flag;
    
            default:
                // Counts every element regardless of type: 3 gives 4.
                c4.f_2 countElement = (c4.f_2) obj2;
                return ((Integer)obj).intValue() + 1;
    
