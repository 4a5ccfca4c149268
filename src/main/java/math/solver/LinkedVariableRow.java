/*
 * Holds one row of a linear solver as a sparse map from variable ids to float coefficients, stored
 * as a singly linked list kept in parallel arrays. head is the first slot, nextIndices links
 * slots, and size counts linked entries, so every walk stops at -1 or after size steps. Freed
 * slots are marked -1 in variableIds and reused, and all three arrays double when no free slot is
 * left. Each link and unlink keeps the variable's usageCount and its addToRow or removeFromRow
 * calls in step with the owner Pivot, and updateFromRow builds on removeVariable and addValue to
 * substitute a pivot row into this one.
 */
package math.solver;

import java.util.Arrays;

import cache.VariablePool;

public final class LinkedVariableRow implements Row {
    public final VariablePool variables;
    public final Pivot owner;
    /**
     * Slot of the first entry, or -1 when the row is empty.
     */
    public int head = -1;
    public int size = 0;

    /**
     * Highest slot handed out so far; once isFull is set it instead points at the slot to try
     * reusing next.
     */
    public int lastSlot;

    /**
     * Set when slots have reached the end of the arrays, so the next free slot must come from
     * reuse, a scan or growth.
     */
    public boolean isFull = false;

    public int[] nextIndices;

    public int[] variableIds;

    public float[] values;

    /**
     * Starts at 8, matching the initial arrays, and doubles on each growth.
     */
    public int capacity;

    public LinkedVariableRow(Pivot owner, VariablePool varPool) {
        this.lastSlot = -1;

        this.capacity = 8;

        this.variableIds = new int[8];

        this.nextIndices = new int[8];

        this.values = new float[8];

        this.owner = owner;

        this.variables = varPool;
    }

    @Override
    public final float getValue(SolverVariable var) {
        int head = this.head;
        int count = 0;
        while (head != -1) {
            int size = this.size;
            if (count >= size) {
                break;
            }
            int id = this.variableIds[head];
            if (id == var.id) {
                return this.values[head];
            }
            count++;
            head = this.nextIndices[head];
        }
        return 0.0F;
    }

    @Override
    public final void clear() {
        int head = this.head;
        int count = 0;
        while (head != -1) {
            int size = this.size;
            if (count >= size) {
                break;
            }
            int id = this.variableIds[head];
            SolverVariable var = ((SolverVariable[]) this.variables.indexedVariables)[id];
            if (var != null) {
                var.removeFromRow(owner);
            }
            count++;
            head = this.nextIndices[head];
        }
        this.head = -1;
        lastSlot = -1;
        isFull = false;
        size = 0;
    }

    @Override
    public final void add(SolverVariable var, float value) {
        if (value == 0.0F) {
            removeVariable(var, true);
            return;
        }
        int head = this.head;
        Pivot owner = this.owner;
        // An empty row always starts at slot 0, with no search for a free slot.
        if (head == -1) {
            this.head = 0;
            this.values[0] = value;
            this.variableIds[0] = var.id;
            this.nextIndices[0] = -1;
            var.usageCount++;
            var.addToRow(owner);
            this.size++;
            if (!isFull) {
                int i = this.lastSlot + 1;
                this.lastSlot = i;
                int[] ids = this.variableIds;
                if (i >= ids.length) {
                    isFull = true;
                    lastSlot = ids.length - 1;
                }
            }
            return;
        }
        int visited = 0;
        int current = this.head;
        int prev = -1;
        while (current != -1) {
            int size = this.size;
            if (visited >= size) {
                break;
            }
            int id = variableIds[current];
            int targetId = var.id;
            if (id == targetId) {
                values[current] = value;
                return;
            }
            // prev ends at the last visited entry with a smaller id, so the new entry is linked
            // after it; with ids 2 and 5, adding 4 goes between them and adding 1 becomes the new
            // head.
            if (id < targetId) {
                prev = current;
            }
            visited++;
            current = nextIndices[current];
        }
        // Pick a free slot: after the last one, a reused one, or past the end
        int slot = this.lastSlot;
        // When full, lastSlot is reused only if removeVariable marked it -1; otherwise the slot
        // points past the end and the scan below looks for another -1 slot.
        if (isFull) {
            int[] slotIds = this.variableIds;
            if (slotIds[slot] != -1) {
                slot = slotIds.length;
            }
        } else {
            slot = slot + 1;
        }
        int[] ids = this.variableIds;
        // The scan is worth doing only when fewer entries are linked than there are slots.
        if (slot >= ids.length && this.size < ids.length) {
            int index = 0;
            while (true) {
                int[] slotIds = this.variableIds;
                if (index >= slotIds.length) {
                    break;
                }
                if (slotIds[index] == -1) {
                    slot = index;
                    break;
                }
                index++;
            }
        }
        // Growth example: with 8 slots and no free one, slot is 8, capacity becomes 16, lastSlot
        // becomes 7 and then 8 after the insert.
        if (slot >= this.variableIds.length) {
            slot = this.variableIds.length;
            int newCapacity = this.capacity * 2;
            this.capacity = newCapacity;
            this.isFull = false;
            this.lastSlot = slot - 1;
            this.values = Arrays.copyOf(values, newCapacity);
            this.variableIds = Arrays.copyOf(variableIds, capacity);
            this.nextIndices = Arrays.copyOf(nextIndices, capacity);
        }
        this.variableIds[slot] = var.id;
        this.values[slot] = value;
        // A new entry after prev takes over prev's next link; with no prev it becomes the head.
        if (prev != -1) {
            int[] links = this.nextIndices;
            links[slot] = links[prev];
            links[prev] = slot;
        } else {
            this.nextIndices[slot] = this.head;
            this.head = slot;
        }
        var.usageCount++;
        var.addToRow(owner);
        int newSize = this.size + 1;
        this.size = newSize;
        if (!isFull) {
            lastSlot++;
        }
        int[] finalIds = this.variableIds;
        // Full once the entry count reaches the array length.
        if (newSize >= finalIds.length) {
            isFull = true;
        }
        if (lastSlot >= finalIds.length) {
            isFull = true;
            lastSlot = finalIds.length - 1;
        }
    }

    @Override
    public final float getValueAt(int index) {
        int head = this.head;
        int count = 0;
        while (head != -1) {
            int size = this.size;
            if (count >= size) {
                break;
            }
            if (count == index) {
                return this.values[head];
            }
            count++;
            head = this.nextIndices[head];
        }
        return 0.0F;
    }


    @Override
    public final boolean hasVariable(SolverVariable var) {
        if (this.head != -1) {
            int count = 0;
            int head = this.head;
            while (head != -1) {
                int size = this.size;
                if (count >= size) {
                    return false;
                }
                if (variableIds[head] == var.id) {
                    return true;
                }
                count++;
                head = nextIndices[head];
            }
        }
        return false;
    }

    @Override
    public final int getCurrentSize() {
        return this.size;
    }

    @Override
    public final void divideByAmount(float amount) {
        int head = this.head;
        int count = 0;
        while (head != -1) {
            int size = this.size;
            if (count >= size) {
                return;
            }
            values[head] = values[head] / amount;
            count++;
            head = nextIndices[head];
        }
    }

    @Override
    public final void addValue(SolverVariable var, float addVal, boolean fromSource) {
        if (addVal > -0.001F && addVal < 0.001F) {
            return;
        }
        int head = this.head;
        Pivot owner = this.owner;
        if (head == -1) {
            this.head = 0;
            this.values[0] = addVal;
            this.variableIds[0] = var.id;
            this.nextIndices[0] = -1;
            var.usageCount++;
            var.addToRow(owner);
            this.size++;
            if (!isFull) {
                int i = this.lastSlot + 1;
                this.lastSlot = i;
                int[] ints = this.variableIds;
                if (i >= ints.length) {
                    isFull = true;
                    lastSlot = ints.length - 1;
                }
            }
            return;
        }
        int count = 0;
        int head1 = this.head;
        int prev = -1;
        while (head1 != -1) {
            int size = this.size;
            if (count >= size) {
                break;
            }
            int id = variableIds[head1];
            int targetId = var.id;
            if (id == targetId) {
                float[] floats = values;
                float f = floats[head1] + addVal;
                // Snapping keeps rounding residue out of the row: 0.5 plus -0.4995 gives 0.0005,
                // which becomes 0 and unlinks the entry.
                if (f > -0.001F && f < 0.001F) {
                    f = 0.0F;
                }
                floats[head1] = f;
                if (f == 0.0F) {
                    if (head1 == this.head) {
                        this.head = nextIndices[head1];
                    } else {
                        int[] ints1 = this.nextIndices;
                        ints1[prev] = ints1[head1];
                    }
                    // fromSource decides whether var is also told to drop owner; usageCount and
                    // size drop either way.
                    if (fromSource) {
                        var.removeFromRow(owner);
                    }
                    if (isFull) {
                        lastSlot = head1;
                    }
                    var.usageCount--;
                    this.size--;
                }
                return;
            }
            if (id < targetId) {
                prev = head1;
            }
            count++;
            head1 = nextIndices[head1];
        }
        // Pick a free slot: after the last one, a reused one, or past the end
        int slot = lastSlot;
        if (isFull) {
            int[] ints2 = variableIds;
            if (ints2[slot] != -1) {
                slot = ints2.length;
            }
        } else {
            slot = slot + 1;
        }
        int[] ints = variableIds;
        if (slot >= ints.length && this.size < ints.length) {
            int index = 0;
            while (true) {
                int[] ints2 = variableIds;
                if (index >= ints2.length) {
                    break;
                }
                if (ints2[index] == -1) {
                    slot = index;
                    break;
                }
                index++;
            }
        }
        if (slot >= variableIds.length) {
            slot = variableIds.length;
            int newCapacity = capacity * 2;
            capacity = newCapacity;
            isFull = false;
            lastSlot = slot - 1;
            values = Arrays.copyOf(values, newCapacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }
        variableIds[slot] = var.id;
        values[slot] = addVal;
        if (prev != -1) {
            int[] ints2 = nextIndices;
            ints2[slot] = ints2[prev];
            ints2[prev] = slot;
        } else {
            nextIndices[slot] = this.head;
            this.head = slot;
        }
        var.usageCount++;
        var.addToRow(owner);
        this.size++;
        if (!isFull) {
            lastSlot++;
        }
        int last = lastSlot;
        int[] ints3 = variableIds;
        if (last >= ints3.length) {
            isFull = true;
            lastSlot = ints3.length - 1;
        }
    }


    @Override
    public final float removeVariable(SolverVariable var, boolean fromSource) {
        if (this.head == -1) {
            return 0.0F;
        }
        int head = this.head;
        int count = 0;
        int prev = -1;
        while (head != -1) {
            int size = this.size;
            if (count >= size) {
                return 0.0F;
            }
            int id = variableIds[head];
            if (id == var.id) {
                if (head == this.head) {
                    this.head = nextIndices[head];
                } else {
                    int[] ints = this.nextIndices;
                    ints[prev] = ints[head];
                }
                if (fromSource) {
                    var.removeFromRow(owner);
                }
                var.usageCount--;
                this.size--;
                // Marks the slot free so later inserts can reuse it; when full, lastSlot points at
                // it for the next insert.
                variableIds[head] = -1;
                if (isFull) {
                    lastSlot = head;
                }
                return values[head];
            }
            count++;
            prev = head;
            head = nextIndices[head];
        }
        return 0.0F;
    }

    @Override
    public final float updateFromRow(Pivot targetRow, boolean fromSource) {
        float value = getValue(targetRow.variable);
        this.removeVariable(targetRow.variable, fromSource);
        Row targetRow1 = targetRow.row;
        int count = targetRow1.getCurrentSize();
        int index = 0;
        while (index < count) {
            // Each getVariable(index) call walks from the pivot row's head to reach position
            // index.
            SolverVariable variable = targetRow1.getVariable(index);
            float value2 = targetRow1.getValue(variable);
            this.addValue(variable, value2 * value, fromSource);
            index++;
        }
        return value;
    }

    @Override
    public final SolverVariable getVariable(int index) {
        int head = this.head;
        int count = 0;
        while (head != -1) {
            int size = this.size;
            if (count >= size) {
                break;
            }
            if (count == index) {
                SolverVariable var = ((SolverVariable[]) this.variables.indexedVariables)[variableIds[head]];
                return var;
            }
            count++;
            head = nextIndices[head];
        }
        return null;
    }


    @Override
    public final String toString() {
        int head = this.head;
        int count = 0;
        String result = "";
        while (head != -1) {
            int size = this.size;
            if (count >= size) {
                break;
            }
            result += " -> ";
            result += values[head] + " : ";
            result = result + ((SolverVariable[]) this.variables.indexedVariables)[variableIds[head]];
            count++;
            head = nextIndices[head];
        }
        return result;
    }


    @Override
    public final void negate() {
        int head = this.head;
        int count = 0;
        while (head != -1) {
            int size = this.size;
            if (count >= size) {
                return;
            }
            values[head] = values[head] * (-1.0F);
            count++;
            head = nextIndices[head];
        }
    }
}
